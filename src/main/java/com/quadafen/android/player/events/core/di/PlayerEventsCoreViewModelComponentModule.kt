/*
 * Wires the player-events core into Hilt's ViewModel component. Two provider functions build a
 * Dispatchers wrapper around the IO dispatcher and a Clock, and binding functions map each public
 * API interface to its implementation. Because the module is installed in ViewModelComponent,
 * these bindings are available to ViewModel-scoped injection. The providers carry no scope
 * annotation, so each injection gets a new instance.
 */
package com.quadafen.android.player.events.core.di

import com.quadafen.android.player.events.core.AdFetchedApi
import com.quadafen.android.player.events.core.AdFetchedApiImpl
import com.quadafen.android.player.events.core.LifecycleApi
import com.quadafen.android.player.events.core.LifecycleApiImpl
import com.quadafen.android.player.events.core.PlaybackApi
import com.quadafen.android.player.events.core.PlaybackApiImpl
import com.quadafen.android.player.events.core.PlayerEvents
import com.quadafen.android.player.events.core.PlayerEventsImpl
import com.quadafen.android.player.events.core.TrackApi
import com.quadafen.android.player.events.core.TrackApiImpl
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.VideoMetadataContainerImpl
import com.quadafen.android.player.events.core.handler.coroutine.Dispatchers
import com.quadafen.android.player.events.core.handler.time.Clock
import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.InstallIn
import dagger.Provides

@InstallIn(ViewModelComponent::class)
@Module
internal abstract class PlayerEventsCoreViewModelComponentModule {

    companion object {
        /**
         * Here the name Dispatchers means the project's own class, so the coroutine library's
         * object must be written fully qualified.
         */
        @Provides
        fun provideDispatchers(): Dispatchers = Dispatchers(kotlinx.coroutines.Dispatchers.IO)

        @Provides
        fun provideClock(): Clock = Clock()
    }

    @Binds
    abstract fun bindPlayerEvents(impl: PlayerEventsImpl): PlayerEvents

    @Binds
    abstract fun bindAdFetchedApi(impl: AdFetchedApiImpl): AdFetchedApi

    @Binds
    abstract fun bindLifecycleApi(impl: LifecycleApiImpl): LifecycleApi

    @Binds
    abstract fun bindContentPlaybackApi(impl: PlaybackApiImpl): PlaybackApi

    @Binds
    abstract fun bindVideoMetadataContainer(impl: VideoMetadataContainerImpl): VideoMetadataContainer

    @Binds
    abstract fun bindTrackApi(impl: TrackApiImpl): TrackApi
}
