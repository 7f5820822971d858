/*
 * Declares how legacy callers reach the player: an event-flow subscription delivered through a
 * callback, lifecycle calls, and suspending playback, track and seek commands. Every method takes
 * an optional ViewModelProvider.Factory that defaults to null.
 */
package com.quadafen.android.player.events.legacy

import androidx.lifecycle.ViewModelProvider
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.video.VideoMetadata
import kotlinx.coroutines.flow.Flow

interface LegacyPlayerHandler {
    /**
     * The flow is passed to initializedFunction rather than returned, so it may arrive later than
     * this call.
     */
    fun getEvents(
        viewModelFactory: ViewModelProvider.Factory? = null,
        initializedFunction: (Flow<Event<ContentData>>) -> Unit
    )

    fun loadContent(
        videoMetadata: VideoMetadata,
        viewModelFactory: ViewModelProvider.Factory? = null
    )

    fun destroy(viewModelFactory: ViewModelProvider.Factory? = null)

    /**
     * Suspending commands must be called from a coroutine.
     */
    suspend fun play(
        actionType: ActionRequestType,
        viewModelFactory: ViewModelProvider.Factory? = null
    )

    suspend fun pause(
        actionType: ActionRequestType,
        viewModelFactory: ViewModelProvider.Factory? = null
    )

    suspend fun setAudioTrack(
        trackId: String,
        viewModelFactory: ViewModelProvider.Factory? = null
    )

    suspend fun setSubtitleTrack(
        trackId: String,
        viewModelFactory: ViewModelProvider.Factory? = null
    )

    suspend fun seekTo(
        position: Long,
        viewModelFactory: ViewModelProvider.Factory? = null
    )
}
