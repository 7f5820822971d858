/*
 * Groups the lifecycle, playback, track and ad APIs, a flow of container state and the player
 * event flow into one handle.
 */
package com.quadafen.android.player.events

import com.quadafen.android.player.events.coroutine.PlayerContainerState
import com.quadafen.android.player.events.coroutine.PlayerEventFlow
import kotlinx.coroutines.flow.Flow

interface Player {
    val lifecycleApi: LifecycleApi
    val playbackApi: PlaybackApi
    val trackApi: TrackApi
    val adFetchedApi: AdFetchedApi
    val playerContainerState: Flow<PlayerContainerState>
    val events: PlayerEventFlow
}
