/*
 * Wires the player's activity-retained dependencies: ImaTokenCreator is bound to its
 * implementation, and the companion provides a UvpViewManager plus a chain from
 * PlayerSecurityConfig to HttpClientWrapper to VideoGateway. Each link takes the previous one as a
 * parameter, so Dagger resolves the security config before building the HTTP client and the
 * gateway. None of the provider methods carries a scope annotation, so Dagger calls them again for
 * every injection request and builds a fresh config, client and gateway each time.
 */
package com.melvezo.android.player.di

import android.content.Context

import com.melvezo.android.player.api.ImaTokenCreator
import com.melvezo.android.player.api.UvpViewManager
import com.melvezo.android.player.loader.ImaTokenCreatorImpl
import com.melvezo.android.player.manager.UvpViewManagerImpl
import com.melvezo.android.player.providers.ErrorSlateProvider
import com.melvezo.android.player.security.createHttpClientFromConfig
import com.melvezo.android.player.security.PlayerSecurityConfig
import com.melvezo.android.player.security.loadPlayerConfigFromAssetFile
import com.quadafen.android.player.TopazDebugSettings
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler

import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.Dispatchers

import tech.priralin.videogateway.common.VideoGateway
import tech.priralin.videogateway.common.http.HttpClientFactory
import tech.priralin.videogateway.common.http.HttpClientWrapper

@InstallIn(ActivityRetainedComponent::class)
@Module
abstract class PlayerUVPActivityRetainedModule {

    @Binds
    abstract fun bindImaCreator(impl: ImaTokenCreatorImpl): ImaTokenCreator

    @Suppress("TrailingCommaOnCallSite")
    companion object {
        @Provides
        fun provideUvpViewManager(
            errorSlateProvider: ErrorSlateProvider,
            legacyPlayerHandler: LegacyPlayerHandler,
        ): UvpViewManager {
            // Main.immediate runs work at once when the caller is already on the main thread,
            // instead of posting it to the end of the main queue.
            return UvpViewManagerImpl(
                errorSlateProvider,
                legacyPlayerHandler,
                Dispatchers.Main.immediate,
            )
        }

        @Provides
        fun providePlayerSecurityConfiguration(
            topazDebugSettings: TopazDebugSettings,
            @ApplicationContext context: Context,
        ): PlayerSecurityConfig {
            // The application context is requested because this component outlives single
            // activities, and holding an activity context here could keep a destroyed activity
            // alive.
            return context.loadPlayerConfigFromAssetFile(topazDebugSettings)
        }

        @Provides
        fun provideHttpClientWrapper(
            playerSecurityConfig: PlayerSecurityConfig,
            @ApplicationContext context: Context,
        ): HttpClientWrapper {
            // A new HttpClientFactory is created on every call, and the client is built from
            // whatever config Dagger just supplied.
            return HttpClientFactory().createHttpClientFromConfig(playerSecurityConfig, context)
        }

        @Provides
        fun provideVideoGateway(httpClientWrapper: HttpClientWrapper): VideoGateway {
            // The gateway is unscoped, so each consumer gets its own gateway wrapping its own HTTP
            // client.
            return VideoGateway(httpClientWrapper)
        }

    }
}
