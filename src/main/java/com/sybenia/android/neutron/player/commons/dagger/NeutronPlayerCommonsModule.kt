/*
 * Supplies app-wide bindings for media-token authorization, last-played episode info and a
 * callback thread. GetMediaTokenUseCase is built from the auth config, the auth suite operations
 * and the token content holder. It is then combined with the auth check repository, the reporter
 * and the error mapper in an AuthBridgeWrapper, and callers receive only that wrapper's
 * authBridge. A single implementation class, LastPlayedEpisodeInfoRepositoryImpl, backs both the
 * repository and the provider interfaces.
 */
package com.sybenia.android.neutron.player.commons.dagger

import android.os.HandlerThread

import com.sybenia.android.neutron.player.commons.api.LastPlayedEpisodeInfoRepository
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenErrorMapper
import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread
import com.sybenia.android.neutron.player.commons.internal.LastPlayedEpisodeInfoRepositoryImpl
import com.sybenia.android.neutron.player.commons.internal.authbridge.AuthBridgeReporter
import com.sybenia.android.neutron.player.commons.internal.authbridge.AuthBridgeWrapper
import com.sybenia.android.neutron.player.commons.internal.authbridge.GetMediaTokenUseCase
import com.sybenia.android.neutron.player.commons.internal.authbridge.MediaTokenContentHolderImpl
import com.sybenia.android.neutron.player.commons.internal.authbridge.MediaTokenErrorMapperImpl
import com.sybenia.android.neutron.player.commons.internal.thread.PlayerThreadImpl
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.player.LastPlayedEpisodeInfoProvider
import com.quadafen.android.player.auth.AuthBridge

import dagger.Binds
import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NeutronPlayerCommonsModule {

    @Binds
    @Singleton
    abstract fun bindMediaTokenErrorMapper(mediaTokenErrorMapperImpl: MediaTokenErrorMapperImpl): MediaTokenErrorMapper

    /**
     * The binding is unscoped, so whether GetMediaTokenUseCase and other consumers share one
     * holder depends on MediaTokenContentHolderImpl's own scope.
     */
    @Binds
    abstract fun bindMediaTokenContentHolder(impl: MediaTokenContentHolderImpl): MediaTokenContentHolder

    @Binds
    internal abstract fun bindLastPlayedEpisodeRepository(impl: LastPlayedEpisodeInfoRepositoryImpl): LastPlayedEpisodeInfoRepository

    /**
     * This uses the same implementation as the repository binding above. The two interfaces
     * resolve to one object only if that class is itself scoped.
     */
    @Binds
    internal abstract fun bindLastPlayedEpisodeProvider(impl: LastPlayedEpisodeInfoRepositoryImpl): LastPlayedEpisodeInfoProvider

    companion object {
        /**
         * Unscoped, so every injection creates and starts a new HandlerThread named "callbacks".
         * Nothing here calls quit, so stopping the thread is left to whoever receives it.
         */
        @Provides
        fun providePlayerThread(): PlayerThread {
            val playerThread = PlayerThreadImpl(HandlerThread("callbacks"))
            // Started before returning so callers can read looper immediately, since a
            // HandlerThread has no looper until it has been started.
            playerThread.start()
            return playerThread
        }

        @Provides
        fun provideGetMediaTokenUseCase(
            authConfig: AuthConfig,
            authSuiteOperations: AuthSuiteOperations,
            mediaTokenContentHolder: MediaTokenContentHolder,
        ): GetMediaTokenUseCase {
            return GetMediaTokenUseCase(
                authConfig,
                authSuiteOperations,
                mediaTokenContentHolder,
            )
        }

        /**
         * Singleton, so the wrapper is built once per application. Only its authBridge property is
         * returned and cached for injection.
         */
        @Singleton
        @Provides
        fun provideAuthBridge(
            authCheckInfoRepository: AuthCheckInfoRepository,
            authBridgeReporter: AuthBridgeReporter,
            mediaTokenErrorMapper: MediaTokenErrorMapper,
            getMediaTokenUseCase: GetMediaTokenUseCase,
        ): AuthBridge {
            return AuthBridgeWrapper(
                latestAuthCheckInfoRepository = authCheckInfoRepository,
                getMediaTokenUseCase = getMediaTokenUseCase,
                authBridgeReporter = authBridgeReporter,
                mediaTokenErrorMapper = mediaTokenErrorMapper,
            ).authBridge
        }
    }
}
