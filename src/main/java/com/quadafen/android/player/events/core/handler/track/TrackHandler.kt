/*
 * Turns each player event into an optional track event, hands it with this flow collector to a
 * distinct-emit helper, and resets the shared track handler when one particular event type and
 * subtype arrive.
 */
package com.quadafen.android.player.events.core.handler.track

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.shared.handler.track.TrackHandler as SharedTrackHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class TrackHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val trackHandler: SharedTrackHandler,
) {

    private val emitDistinct = TrackEmitDistinct()

    suspend fun FlowCollector<Event<out ContentData>>.onEvent(
        uvpEvent: UVPEvent
    ) {
        // Track handling runs before the close check, so an event with the closing type and
        // subtype still reaches the shared handler before clear() resets it.
        handleTrackEvents(uvpEvent)
        handleCloseEvents(uvpEvent)
    }

    private suspend fun FlowCollector<Event<out ContentData>>.handleTrackEvents(
        uvpEvent: UVPEvent
    ) {
        // Session and content data are read from the container on every call, so values changed
        // between events are picked up.
        val sessionData = videoMetadataContainer.data.sessionData
        val contentData = videoMetadataContainer.data.contentData

        // A null result means the shared handler produced nothing for this event, so nothing is
        // emitted.
        val event = trackHandler.handleTrack(
            sessionData = sessionData,
            contentData = contentData,
            uvpEvent = uvpEvent,
        ) ?: return

        emitDistinct(this, event)
    }

    private suspend fun handleCloseEvents(uvpEvent: UVPEvent) {
        // Only type 27 together with subType 2 clears the shared handler; any other combination
        // returns early.
        if (uvpEvent.type != 27) return

        if (uvpEvent.subType != 2) return

        trackHandler.clear()
    }

    private class TrackEmitDistinct : EmitDistinct<TrackEvent<out ContentData>>()
}
