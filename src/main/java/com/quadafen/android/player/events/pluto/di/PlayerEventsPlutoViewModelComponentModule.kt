/*
 * Binds each player-events interface to its concrete class inside Hilt's ViewModelComponent, so
 * anything built for a ViewModel that asks for PlayerEvents, TrackApi, LifecycleApi, PlaybackApi,
 * VideoMetadataContainer or DateTimeProxy receives the matching implementation. The module is
 * abstract because @Binds methods only declare the mapping, and Hilt builds each implementation
 * through its own injectable constructor.
 */
package com.quadafen.android.player.events.pluto.di

import com.quadafen.android.player.events.pluto.LifecycleApi
import com.quadafen.android.player.events.pluto.LifecycleApiImpl
import com.quadafen.android.player.events.pluto.PlaybackApi
import com.quadafen.android.player.events.pluto.PlaybackApiImpl
import com.quadafen.android.player.events.pluto.PlayerEvents
import com.quadafen.android.player.events.pluto.PlayerEventsImpl
import com.quadafen.android.player.events.pluto.TrackApi
import com.quadafen.android.player.events.pluto.TrackApiImpl
import com.quadafen.android.player.events.pluto.VideoMetadataContainer
import com.quadafen.android.player.events.pluto.VideoMetadataContainerImpl
import com.quadafen.android.player.events.pluto.gateway.PlutoDateTimeProxy
import tech.priralin.videogateway.common.pluto.DateTimeProxy

import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.InstallIn

@InstallIn(ViewModelComponent::class)
@Module
abstract class PlayerEventsPlutoViewModelComponentModule {
    @Binds
    abstract fun bindPlayerEvents(impl: PlayerEventsImpl): PlayerEvents

    @Binds
    abstract fun bindTrackApi(impl: TrackApiImpl): TrackApi

    @Binds
    abstract fun bindLifecycleApi(impl: LifecycleApiImpl): LifecycleApi

    @Binds
    abstract fun bindContentPlaybackApi(impl: PlaybackApiImpl): PlaybackApi

    @Binds
    abstract fun bindVideoMetadataContainer(impl: VideoMetadataContainerImpl): VideoMetadataContainer

    /**
     * DateTimeProxy comes from the videogateway library, and binding it here lets
     * PlutoSessionWrapper hand this clock and parser to the gateway.
     */
    @Binds
    abstract fun bindDateTimeProxy(impl: PlutoDateTimeProxy): DateTimeProxy
}
