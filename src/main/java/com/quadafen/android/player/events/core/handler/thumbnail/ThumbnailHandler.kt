/*
 * Turns player events that carry a thumbnail into ThumbnailEvent.Loaded events with the current
 * session and content. Each event is emitted only when it differs from the previous thumbnail
 * event from this handler. Other events, and payloads that are not a Thumbnail, produce nothing.
 */
package com.quadafen.android.player.events.core.handler.thumbnail

import com.galsavio.android.uvp.player.dao.Thumbnail
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.ThumbnailEvent
import com.quadafen.android.player.events.data.thumbnail.ThumbnailContent
import com.quadafen.android.player.events.data.thumbnail.ThumbnailData
import com.quadafen.android.player.events.data.thumbnail.ThumbnailHeight
import com.quadafen.android.player.events.data.thumbnail.ThumbnailPositionInMillis
import com.quadafen.android.player.events.data.thumbnail.ThumbnailWidth
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class ThumbnailHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer
) {
    private val emitDistinct = ThumbnailEmitDistinct()

    suspend fun onEvent(collector: FlowCollector<Event<ContentData>>, uvpEvent: UVPEvent) {
        // Only events with type 42 and subtype 7 get past these checks. All others return before
        // the metadata container is read.
        if (uvpEvent.type != 42) return
        if (uvpEvent.subType != 7) return
        // Safe cast: a null payload or one of another type ends the call without emitting.
        val thumbnail = uvpEvent.data.value() as? Thumbnail ?: return
        // Read on each event, so the event carries whatever session and content the container
        // holds at that moment.
        val session = videoMetadataContainer.data.sessionData
        val content = videoMetadataContainer.data.contentData
        val thumbnailData = ThumbnailData(
            content = ThumbnailContent(thumbnail.content),
            position = ThumbnailPositionInMillis(thumbnail.position),
            width = ThumbnailWidth(thumbnail.width),
            height = ThumbnailHeight(thumbnail.height)
        )
        val event: ThumbnailEvent<ContentData> = ThumbnailEvent.Loaded(session, content, thumbnailData)
        // An event equal to the last one emitted by this handler instance is dropped.
        emitDistinct(collector, event)
    }

    private class ThumbnailEmitDistinct : EmitDistinct<ThumbnailEvent<ContentData>>()
}
