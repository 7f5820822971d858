/*
 * Defines the suspending contract for driving playback: callers request play, pause or seek along
 * with a request kind, and player events are mapped back into PlaybackAction values.
 */
package com.quadafen.android.player.events.shared.handler.action

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.content.NewContentPlaybackPositionInMillis

interface PlaybackActionHandler {
    suspend fun play(actionType: ActionRequestType)
    suspend fun pause(actionType: ActionRequestType)
    /**
     * Takes both relative and absolute targets, matching the fields SeekStart holds.
     */
    suspend fun seek(actionType: ActionRequestType, newPosition: NewContentPlaybackPositionInMillis, newAbsolutePosition: NewAbsoluteContentPlaybackPositionInMillis)
    /**
     * Null means the event yields no playback action.
     */
    suspend fun onEvent(uvpEvent: UVPEvent): PlaybackAction?
}
