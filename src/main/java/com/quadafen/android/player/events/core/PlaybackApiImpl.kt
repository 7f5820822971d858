/*
 * Forwards play and pause unchanged to the shared playback action handler. seek first derives two
 * positions from the raw millisecond value and then forwards both.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.core.handler.advertisement.AbsolutePositionHandler
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandler
import javax.inject.Inject
import com.quadafen.android.player.events.data.content.NewContentPlaybackPositionInMillis

class PlaybackApiImpl @Inject constructor(
    private val playbackActionHandler: PlaybackActionHandler,
    private val absolutePositionHandler: AbsolutePositionHandler,
) : PlaybackApi {

    override suspend fun play(type: ActionRequestType) = playbackActionHandler.play(type)

    override suspend fun pause(type: ActionRequestType) = playbackActionHandler.pause(type)

    override suspend fun seek(type: ActionRequestType, newPosition: Long) {
        // The same newPosition is used twice. It is wrapped as the new content position and also
        // converted by absolutePositionHandler, so both values describe one seek target.
        playbackActionHandler.seek(type, NewContentPlaybackPositionInMillis(newPosition), absolutePositionHandler.createAbsolutePosition(newPosition))
    }
}
