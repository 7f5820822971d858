/*
 * Turns player events into CDN events for the content stream. Each UVPEvent is passed to the
 * shared CDN handler along with the current session and content data from VideoMetadataContainer.
 * Any event that handler returns is forwarded to the collector through one reused EmitDistinct
 * instance.
 */
package com.quadafen.android.player.events.core.handler.cdn

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.CdnEvent
import com.quadafen.android.player.events.data.event.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class CdnHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val cdnHandler: com.quadafen.android.player.events.shared.handler.cdn.CdnHandler
) {

    private val emitDistinct = CdnEmitDistinct()

    suspend fun onEvent(
        collector: FlowCollector<Event<ContentData>>,
        uvpEvent: UVPEvent
    ) {
        // A null result means this player event yields no CDN event, and nothing is emitted.
        cdnHandler.handleCdn(
            sessionData = videoMetadataContainer.data.sessionData,
            contentData = videoMetadataContainer.data.contentData,
            uvpEvent = uvpEvent
        )?.let {
            emitDistinct.invoke(collector, it)
        }
    }

    private class CdnEmitDistinct : EmitDistinct<CdnEvent<ContentData>>()
}
