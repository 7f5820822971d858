/*
 * Registers the player screen's bindings for the activity-retained component. Interfaces are bound
 * to their implementations, and companion providers build the player config, GUID, session, tracks
 * and debug settings. Three providers read playerConfig.contextConfig.uvpPlayerEnabled to choose
 * between a UVP and a legacy implementation of the ads delegate, the time tracker and the event
 * handler. The event bus binding resolves through the scoped event handler provider, so the two
 * types share one object per component.
 */
package com.sybenia.android.neutron.player.commons.dagger

import com.melvezo.android.player.loader.GuidHolder
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase
import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper
import com.sybenia.android.neutron.player.commons.internal.AviaPlayerConfigFactory
import com.sybenia.android.neutron.player.commons.internal.PlayerAdsDelegateLegacyImpl
import com.sybenia.android.neutron.player.commons.internal.PlayerAdsDelegateUVPImpl
import com.sybenia.android.neutron.player.commons.internal.PlayerContentImpl
import com.sybenia.android.neutron.player.commons.internal.PlayerMgidUseCaseImpl
import com.sybenia.android.neutron.player.commons.internal.PlayerSessionProviderFactory
import com.sybenia.android.neutron.player.commons.internal.PropertyFeedVideoItemUseCaseImpl
import com.sybenia.android.neutron.player.commons.internal.TimeTrackerDelegateLegacy
import com.sybenia.android.neutron.player.commons.internal.TimeTrackerDelegateUVP
import com.sybenia.android.neutron.player.commons.internal.UVPEventBusImpl
import com.sybenia.android.neutron.player.commons.internal.VMNVideoPlayerWrapperImpl
import com.sybenia.android.neutron.player.commons.internal.VideoPlayerEventBusImpl
import com.ralleria.android.neutron.modulesapi.player.ads.LastAdStartTimeProvider
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsInfoProvider
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazOverrider
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.quadafen.android.neutron.player.commons.internal.ads.LastAdStartTimeProviderImpl
import com.quadafen.android.neutron.player.commons.internal.closingcredits.ClosingCreditsInfoProviderImpl
import com.quadafen.android.neutron.player.commons.internal.closingcredits.ClosingCreditsVisibilityImpl
import com.quadafen.android.neutron.player.commons.internal.mediacontrols.MediaControlsPluginWrapper
import com.quadafen.android.player.TopazDebugSettings
import com.quadafen.android.player.avia.AviaPlayerConfig
import com.quadafen.android.player.avia.PlayerSessionProvider
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.playplex.reporting.Tracker

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Bindings here resolve per activity-retained component. Providers without a scope annotation run
 * again on every injection; the scoped ones (the content, the event bus, the ad state, the media
 * controls and the closing credits state) are shared by the player screen's view models.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class NeutronPlayerCommonsActivityRetainedModule {

    @Binds
    abstract fun bindVMNVideoPlayerWrapper(impl: VMNVideoPlayerWrapperImpl): VMNVideoPlayerWrapper

    /**
     * VideoPlayerEventBus resolves through provideVideoPlayerEventHandler below. Because that
     * provider is scoped, the bus and the handler are the same instance within one component, even
     * though this binding carries no scope of its own.
     */
    @Binds
    abstract fun bindVideoPlayerEventBus(videoPlayerEventHandler: VideoPlayerEventHandler): VideoPlayerEventBus

    /**
     * Scoped so that every consumer in the component talks to the same media controls controller.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindMediaControlsClientController(impl: MediaControlsPluginWrapper): MediaControlsClientController

    @Binds
    abstract fun bindPlayerMgidUseCase(impl: PlayerMgidUseCaseImpl): PlayerMgidUseCase

    /**
     * Scoped so that one PlayerContent instance is shared across the component rather than created
     * per injection.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindPlayerContent(impl: PlayerContentImpl): PlayerContent

    @Binds
    abstract fun bindCreditsInfoProvider(impl: ClosingCreditsInfoProviderImpl): ClosingCreditsInfoProvider

    /**
     * Scoped so that consumers in the component see one shared closing-credits visibility state.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindClosingCreditsVisibility(impl: ClosingCreditsVisibilityImpl): ClosingCreditsVisibility

    @Binds
    abstract fun bindPropertyFeedVideoItemUseCase(impl: PropertyFeedVideoItemUseCaseImpl): PropertyFeedVideoItemUseCase

    @Binds
    abstract fun bindAdTimingProvider(impl: LastAdStartTimeProviderImpl): LastAdStartTimeProvider

    companion object {
        /**
         * Unscoped, so aviaPlayerConfigFactory.create() is called again on every injection of
         * AviaPlayerConfig.
         */
        @Provides
        fun provideAviaPlayerConfig(
            aviaPlayerConfigFactory: AviaPlayerConfigFactory,
        ): AviaPlayerConfig {
            return aviaPlayerConfigFactory.create()
        }

        /**
         * The guid comes from an AviaPlayerConfig resolved for this injection, so
         * provideAviaPlayerConfig runs again whenever a GuidHolder is requested.
         */
        @Provides
        fun provideGuid(config: AviaPlayerConfig): GuidHolder {
            return GuidHolder(config.guid)
        }

        @Provides
        fun providePlayerSessionProvider(playerSessionProviderFactory: PlayerSessionProviderFactory): PlayerSessionProvider {
            return playerSessionProviderFactory.create()
        }

        /**
         * Returns the getTracksController property of the wrapper supplied through
         * bindVMNVideoPlayerWrapper above.
         */
        @Provides
        fun provideAvailableTracksSignal(vMNVideoPlayerWrapper: VMNVideoPlayerWrapper): TrackController {
            return vMNVideoPlayerWrapper.getTracksController
        }

        /**
         * The two flags are passed by position: the mutual-auth flag first and the debug flag
         * second. This order must match TopazDebugSettings's constructor.
         */
        @Provides
        fun provideTopazDebugSettings(topazOverrider: TopazOverrider): TopazDebugSettings {
            return TopazDebugSettings(
                topazOverrider.topazMutualAuthEnabled,
                topazOverrider.topazDebugEnabled,
            )
        }

        /**
         * Scoped, so the UVP-or-legacy choice is made once per component, and a later change to
         * uvpPlayerEnabled does not replace the delegate. Both variants receive the same Tracker.
         */
        @Provides
        @ActivityRetainedScoped
        fun providePlayerAdsDelegate(playerConfig: PlayerConfig, tracker: Tracker): PlayerAdsDelegate {
            return if (playerConfig.contextConfig.uvpPlayerEnabled) {
                PlayerAdsDelegateUVPImpl(tracker)
            } else {
                PlayerAdsDelegateLegacyImpl(tracker)
            }
        }

        /**
         * Unscoped, so each consumer gets a fresh delegate. Time tracking state is therefore not
         * shared between injections.
         */
        @Provides
        fun provideTimeTrackerDelegate(playerConfig: PlayerConfig): TimeTrackerDelegate {
            return if (playerConfig.contextConfig.uvpPlayerEnabled) {
                TimeTrackerDelegateUVP()
            } else {
                TimeTrackerDelegateLegacy()
            }
        }

        /**
         * For example, with uvpPlayerEnabled true, every VideoPlayerEventHandler and
         * VideoPlayerEventBus injected in the component is the same UVPEventBusImpl. With it
         * false, both are the same VideoPlayerEventBusImpl.
         */
        @Provides
        @ActivityRetainedScoped
        fun provideVideoPlayerEventHandler(playerConfig: PlayerConfig): VideoPlayerEventHandler {
            return if (playerConfig.contextConfig.uvpPlayerEnabled) {
                UVPEventBusImpl()
            } else {
                VideoPlayerEventBusImpl()
            }
        }
    }
}
