/*
 * Wires the shared player-event handlers into Hilt's ViewModel graph. The abstract @Binds methods
 * let consumers ask for an interface and receive its Impl class. The companion's @Provides methods
 * build the objects that need explicit construction: coroutine dispatchers, a preferences-backed
 * track store and an ad call URL params mapper. No binding carries a scope annotation, so Dagger
 * builds a fresh instance for each injection request rather than sharing one per ViewModel.
 */
package com.quadafen.android.player.events.shared.di

import android.app.Application
import android.content.Context

import com.quadafen.android.player.events.shared.configuration.PlayerDispatchers
import com.quadafen.android.player.events.shared.coroutine.EventsEmitter
import com.quadafen.android.player.events.shared.coroutine.EventsEmitterImpl
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandler
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandlerImpl
import com.quadafen.android.player.events.shared.handler.cdn.CdnHandler
import com.quadafen.android.player.events.shared.handler.cdn.CdnHandlerImpl
import com.quadafen.android.player.events.shared.handler.error.ErrorHandler
import com.quadafen.android.player.events.shared.handler.error.ErrorHandlerImpl
import com.quadafen.android.player.events.shared.handler.track.DeviceLanguage
import com.quadafen.android.player.events.shared.handler.track.DeviceLanguageImpl
import com.quadafen.android.player.events.shared.handler.track.TrackAccessibility
import com.quadafen.android.player.events.shared.handler.track.TrackAccessibilityImpl
import com.quadafen.android.player.events.shared.handler.track.TrackDataStore
import com.quadafen.android.player.events.shared.handler.track.TrackHandler
import com.quadafen.android.player.events.shared.handler.track.TrackHandlerImpl
import com.quadafen.android.player.events.shared.handler.track.TrackStorage
import com.quadafen.android.player.events.shared.handler.track.TrackStorageImpl
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandler
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandlerImpl
import com.quadafen.android.player.events.shared.resource.FreeWheelAdCallBack
import com.quadafen.android.player.events.shared.resource.ResourceHandler
import com.quadafen.android.player.events.shared.resource.ResourceHandlerImpl
import com.quadafen.android.player.events.shared.resource.dai.BuildDAIResourceConfiguration
import com.quadafen.android.player.events.shared.resource.dai.BuildDAIResourceConfigurationImpl
import com.quadafen.android.player.events.shared.resource.dai.BuildLiveDaiResourceConfiguration
import com.quadafen.android.player.events.shared.resource.dai.BuildLiveDaiResourceConfigurationImpl
import com.quadafen.android.player.events.shared.resource.freewheel.BuildFWResourceConfiguration
import com.quadafen.android.player.events.shared.resource.freewheel.BuildFWResourceConfigurationImpl
import com.quadafen.android.player.events.shared.resource.freewheel.FreeWheelAdCallBackImpl
import com.quadafen.android.player.events.shared.resource.ima.AdCallUrlParamsMapper
import com.quadafen.android.player.events.shared.resource.ima.BuildGamePrerollResourceConfiguration
import com.quadafen.android.player.events.shared.resource.ima.BuildGamePrerollResourceConfigurationImpl
import com.quadafen.android.player.events.shared.resource.url.BuildURLResourceConfiguration
import com.quadafen.android.player.events.shared.resource.url.BuildURLResourceConfigurationImpl
import com.quadafen.player.SharedPreferencesDataStore

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.Dispatchers

/**
 * Installed in ViewModelComponent, so these bindings can be injected only into ViewModels and the
 * objects they depend on, not into activities or singletons.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class PlayerEventsSharedViewModelComponentModule {

    @Binds
    abstract fun bindErrorHandler(impl: ErrorHandlerImpl): ErrorHandler

    @Binds
    abstract fun bindVideoQualityHandler(impl: VideoQualityHandlerImpl): VideoQualityHandler

    @Binds
    abstract fun bindTrackHandler(impl: TrackHandlerImpl): TrackHandler

    @Binds
    abstract fun bindTrackAccessibility(impl: TrackAccessibilityImpl): TrackAccessibility

    @Binds
    abstract fun bindTrackStorage(impl: TrackStorageImpl): TrackStorage

    @Binds
    abstract fun bindDeviceLanguage(impl: DeviceLanguageImpl): DeviceLanguage

    @Binds
    abstract fun bindEventsEmitter(impl: EventsEmitterImpl): EventsEmitter

    @Binds
    abstract fun bindResourceHandler(impl: ResourceHandlerImpl): ResourceHandler

    @Binds
    abstract fun bindFreeWheelAdCallBack(impl: FreeWheelAdCallBackImpl): FreeWheelAdCallBack

    /**
     * Resource configuration builders are bound one interface per kind. A new builder needs its
     * own entry here, or injecting its interface fails at compile time.
     */
    @Binds
    abstract fun bindBuildURLResourceConfiguration(
        impl: BuildURLResourceConfigurationImpl
    ): BuildURLResourceConfiguration

    @Binds
    abstract fun bindBuildFWResourceConfiguration(
        impl: BuildFWResourceConfigurationImpl
    ): BuildFWResourceConfiguration

    @Binds
    abstract fun bindBuildDAIResourceConfiguration(
        impl: BuildDAIResourceConfigurationImpl
    ): BuildDAIResourceConfiguration

    @Binds
    abstract fun bindBuildLiveDaiResourceConfiguration(
        impl: BuildLiveDaiResourceConfigurationImpl
    ): BuildLiveDaiResourceConfiguration

    @Binds
    abstract fun bindBuildGamePrerollResourceConfiguration(
        impl: BuildGamePrerollResourceConfigurationImpl
    ): BuildGamePrerollResourceConfiguration

    @Binds
    abstract fun bindCdnHandler(impl: CdnHandlerImpl): CdnHandler

    @Binds
    abstract fun bindPlaybackActionHandler(impl: PlaybackActionHandlerImpl): PlaybackActionHandler

    companion object {

        /**
         * Groups the standard kotlinx dispatchers so injected classes take their threading from
         * this one object instead of referring to Dispatchers directly. A PlayerDispatchers built
         * with other dispatchers can then replace them.
         */
        @Provides
        fun providePlayerDispatchers() = PlayerDispatchers(
            main = Dispatchers.Main,
            io = Dispatchers.IO,
            default = Dispatchers.Default
        )

        /**
         * This binding is unscoped, so each injection gets a new TrackDataStore. Every one of them
         * is created with the same "trackStoragePrefs" name.
         */
        @Provides
        fun trackDataStore(
            @ApplicationContext context: Context
        ): TrackDataStore {
            // The cast is needed because SharedPreferencesDataStore takes an Application. It
            // throws ClassCastException if applicationContext is ever not an Application.
            val dataStore = SharedPreferencesDataStore(
                context.applicationContext as Application,
                "trackStoragePrefs"
            )
            return TrackDataStore(
                dataStore = dataStore
            )
        }

        /**
         * The mapper comes from its no-argument constructor rather than a binding, so each
         * injection receives its own instance.
         */
        @Provides
        fun provideAdCallUrlParamsMapper() = AdCallUrlParamsMapper()
    }
}
