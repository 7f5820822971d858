/*
 * Asks the shared error handler to build an error event from a player event, passing the current
 * session, the content and the content playback position. A resulting event goes to the collector
 * unless it equals the last error this handler emitted.
 */
package com.quadafen.android.player.events.core.handler.error

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.core.handler.time.TimeHandler
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.PlayerErrorEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val timeHandler: TimeHandler,
    private val errorHandler: com.quadafen.android.player.events.shared.handler.error.ErrorHandler
) {
    /**
     * The last-error memory lives as long as this handler instance, so repeats are filtered across
     * calls.
     */
    private val emitDistinct = ErrorEmitDistinct()

    suspend fun onEvent(collector: FlowCollector<Event<ContentData>>, uvpEvent: UVPEvent) {
        errorHandler.handleError(
            uvpEvent = uvpEvent,
            sessionData = videoMetadataContainer.data.sessionData,
            contentData = videoMetadataContainer.data.contentData,
            playbackPosition = timeHandler.getCurrentContentTime()
        )?.let {
            emitDistinct(collector, it)
        }
    }

    private class ErrorEmitDistinct : EmitDistinct<PlayerErrorEvent<ContentData>>()
}
