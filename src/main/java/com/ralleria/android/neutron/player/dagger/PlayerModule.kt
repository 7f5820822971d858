/*
 * Wires application-wide player dependencies into the singleton component:
 * interface-to-implementation bindings, Android system services obtained from the Context, the
 * session converter, the player config and the last-position use case.
 * GetLastPlayingPositionMillisUseCase is built from the video session repository and then exposed
 * under two more interfaces. Among the provide methods, only the session converter one is scoped,
 * so every other provider runs again for each injection.
 */
package com.ralleria.android.neutron.player.dagger

import com.ralleria.android.neutron.player.mediator.config.PlayerConfigFactory
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import android.content.Context
import android.media.AudioManager
import android.view.accessibility.AccessibilityManager
import com.sybenia.android.neutron.player.commons.api.playhead.GetLastWatchedPlayheadUseCase
import com.sybenia.shared.android.ktx.getAccessibilityManager
import com.sybenia.shared.android.ktx.getAudioManager
import com.sybenia.shared.android.util.accessibility.AccessibilityProvider
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl
import com.ralleria.android.neutron.commons.reports.player.PlayerControlsReporterImpl
import com.ralleria.android.neutron.modulesapi.player.GetLastPlayingPosition
import com.ralleria.android.neutron.modulesapi.player.VideoNavigatorFactory
import com.ralleria.android.neutron.modulesapi.reporting.PlayerControlsReporter
import com.ralleria.android.neutron.player.internal.navigation.VideoNavigatorFactoryImpl
import com.ralleria.android.neutron.player.playhead.session.VMNContentSessionConverter
import com.ralleria.android.neutron.player.playhead.session.VMNContentSessionConverterProvider
import com.ralleria.android.neutron.player.usecases.GetLastPlayingPositionMillisUseCase
import com.quadafen.android.player.plugin.PlayerPlugin
import com.quadafen.playplex.session.VideoSessionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PlayerModule {

    /**
     * Dagger must be able to build PlayerControlsReporterImpl itself, since it is the parameter of
     * this binding.
     */
    @Binds
    abstract fun bindTo(reporter: PlayerControlsReporterImpl): PlayerControlsReporter

    companion object {
        @Provides
        internal fun provideAccessibilityManager(context: Context): AccessibilityManager {
            // Unscoped, so each request asks the Context for the service again.
            return context.getAccessibilityManager()
        }

        @Provides
        fun provideAccessibilityProvider(context: Context): AccessibilityProvider {
            return AccessibilityProviderImpl(context)
        }

        @Provides
        @Singleton
        internal fun provideVMNContentSessionConverter(contentSessionConverterProvider: VMNContentSessionConverterProvider): VMNContentSessionConverter {
            // Singleton: get is called once per component, and every later injection reuses the
            // converter it returned.
            return contentSessionConverterProvider.get()
        }

        /**
         * Unscoped: each injection gets a config built from the configuration held at that time.
         */
        @Provides
        fun providePlayerConfig(playerConfigFactory: PlayerConfigFactory): PlayerConfig =
            playerConfigFactory.getPlayerConfig()

        @Provides
        internal fun provideAudioManager(context: Context): AudioManager {
            return context.getAudioManager()
        }

        /**
         * Unscoped: each of the two providers below receives its own instance, so the
         * GetLastPlayingPosition and GetLastWatchedPlayheadUseCase views are backed by separate
         * objects.
         */
        @Provides
        fun provideGetLastPlayingPositionMillisUseCase(
            videoSessionRepository: VideoSessionRepository
        ): GetLastPlayingPositionMillisUseCase {
            return GetLastPlayingPositionMillisUseCase(videoSessionRepository)
        }

        @Provides
        fun provideGetLastPlayingMillis(
            getLastPlayingPositionMillisUseCase: GetLastPlayingPositionMillisUseCase
        ): GetLastPlayingPosition<Long> {
            // Compiles only because the use case implements GetLastPlayingPosition of Long; no
            // wrapping or conversion happens.
            return getLastPlayingPositionMillisUseCase
        }

        @Provides
        fun provideGetLastWatchedPlayheadUseCase(
            getLastPlayingPositionMillisUseCase: GetLastPlayingPositionMillisUseCase
        ): GetLastWatchedPlayheadUseCase {
            return getLastPlayingPositionMillisUseCase
        }

        /**
         * Contributing an empty set declares the Set of PlayerPlugin multibinding, so it can be
         * injected even when no module adds a plugin; elements contributed elsewhere are merged
         * into it.
         */
        @Provides
        @ElementsIntoSet
        internal fun providePlayerPluginEmptySet(): Set<PlayerPlugin> = emptySet()
    }

    /**
     * Any VideoNavigatorFactory request is served by VideoNavigatorFactoryImpl, which Dagger must
     * be able to construct.
     */
    @Binds
    internal abstract fun videoNavigatorFactory(factory: VideoNavigatorFactoryImpl): VideoNavigatorFactory
}
