/*
 * Turns player events into error events that carry the current Pluto session and content, and
 * clears that state when the player closes. onStart stores the session and content. onEvent then
 * combines them with video metadata and the current content time and asks the shared error handler
 * for an event. It emits that event unless it equals the last one emitted. Close handling runs
 * after error handling, so an event seen on close is still reported against the session it ends.
 */
package com.quadafen.android.player.events.pluto.handler.error

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.PlayerErrorEvent
import com.quadafen.android.player.events.pluto.VideoMetadataContainer
import com.quadafen.android.player.events.pluto.gateway.SessionFlowCollectorCallback
import com.quadafen.android.player.events.pluto.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler
import com.quadafen.android.player.events.pluto.handler.util.generateContentData
import com.quadafen.android.player.events.pluto.handler.util.generatePlutoTvSessionData
import com.quadafen.android.player.events.pluto.handler.util.MutexData
import com.quadafen.android.player.events.shared.handler.error.ErrorHandler as SharedErrorHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

class ErrorHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val timeHandler: TimeHandler,
    private val sharedErrorHandler: SharedErrorHandler
) : SessionFlowCollectorCallback {

    /**
     * Remembers the last error this handler emitted, so an identical error that repeats is
     * dropped.
     */
    private val emitDistinct = ErrorEmitDistinct()

    /**
     * Holds empty placeholders until onStart runs, and again after a close event. Errors raised in
     * those gaps get data built from the placeholders.
     */
    private var currentPlutoSession = MutexData(PlutoStreamSession.EMPTY)
    private var currentContentData = MutexData(PlutoContent.NO_INFO)

    suspend fun FlowCollector<Event<out ContentData>>.onEvent(uvpEvent: UVPEvent) {
        handleError(uvpEvent)
        handleCloseEvents(uvpEvent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onStart(
        streamSession: PlutoStreamSession,
        plutoContent: PlutoContent
    ) {
        currentPlutoSession.set(streamSession)
        currentContentData.set(plutoContent)
    }

    /**
     * Reads the session twice, once for the session data and once for the content data. A
     * concurrent onStart or close between the reads could mix two sessions.
     */
    private suspend fun FlowCollector<Event<out ContentData>>.handleError(event: UVPEvent) {
        val sessionData = generatePlutoTvSessionData(
            currentPlutoSession.get(),
            videoMetadataContainer.data
        )

        val contentData =
            generateContentData(
                currentContentData.get(),
                currentPlutoSession.get(),
                videoMetadataContainer.data
            )
        val contentPostion = timeHandler.getCurrentContentTime()
        // A null result from the shared handler means the event is not an error, so nothing is
        // emitted.
        val genericEvent =
            sharedErrorHandler.handleError(event, sessionData, contentData, contentPostion)
                ?: return

        emitDistinct.invoke(this, genericEvent)
    }


    private suspend fun handleCloseEvents(event: UVPEvent) {
        // Only the player's close event (type 27, sub-type 2) resets the tracked session and content.
        if (event.type != 27) {
            return
        }
        if (event.subType != 2) {
            return
        }
        currentPlutoSession.set(PlutoStreamSession.EMPTY)
        currentContentData.set(PlutoContent.NO_INFO)
    }

    /**
     * Fixes the compared type to player error events, so distinctness is judged on error events
     * only.
     */
    private class ErrorEmitDistinct : EmitDistinct<PlayerErrorEvent<out ContentData>>()
}
