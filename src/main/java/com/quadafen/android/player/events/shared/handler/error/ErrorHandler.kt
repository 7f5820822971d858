/*
 * Declares the contract for turning a player event, with session data, content data and the
 * current playback position, into an optional player error event.
 */
package com.quadafen.android.player.events.shared.handler.error

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.PlayerErrorEvent
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis

interface ErrorHandler {

    /**
     * A null result means this event produces no error event.
     */
    suspend fun handleError(
        uvpEvent: UVPEvent,
        sessionData: SessionData,
        contentData: ContentData,
        playbackPosition: ContentPlaybackPositionInMillis
    ): PlayerErrorEvent<out ContentData>?
}
