/*
 * Turns player CDN events into content-data events for the current stream session by delegating to
 * a shared CDN handler. onStart stores the session and content in mutex-wrapped holders. Each
 * later event reads them back, combines them with the video metadata, and passes the result with
 * the event to the shared handler. Any non-null result is emitted through a CDN-typed distinct
 * emitter. Events that arrive before onStart use the EMPTY and NO_INFO defaults.
 */
package com.quadafen.android.player.events.pluto.handler.cdn

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.CdnEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.pluto.VideoMetadataContainer
import com.quadafen.android.player.events.pluto.gateway.SessionFlowCollectorCallback
import com.quadafen.android.player.events.pluto.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.pluto.handler.util.generateContentData
import com.quadafen.android.player.events.pluto.handler.util.generatePlutoTvSessionData
import com.quadafen.android.player.events.pluto.handler.util.MutexData

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

class CdnHandler @Inject constructor(
        private val videoMetadataContainer: VideoMetadataContainer,
        private val cdnHandler: com.quadafen.android.player.events.shared.handler.cdn.CdnHandler
) : SessionFlowCollectorCallback {

    /**
     * One instance serves every event this handler emits.
     */
    private val emitDistinct = CdnEmitDistinct()
    /**
     * Replaced on each onStart and read for every event until the next one.
     */
    private var currentPlutoSession = MutexData<PlutoStreamSession>(PlutoStreamSession.EMPTY)
    private var currentContentData = MutexData<PlutoContent>(PlutoContent.NO_INFO)

    suspend fun FlowCollector<Event<ContentData>>.onEvent(
            uvpEvent: UVPEvent
    ) {
        handleCdnEvent(uvpEvent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onStart(
        streamSession: PlutoStreamSession,
        plutoContent: PlutoContent) {

        currentPlutoSession.set(streamSession)
        currentContentData.set(plutoContent)
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleCdnEvent(uvpEvent: UVPEvent) {
        // The session holder is read once per generator call. When the shared handler returns
        // null, nothing is emitted.
        cdnHandler.handleCdn(
            generatePlutoTvSessionData(currentPlutoSession.get(), videoMetadataContainer.data),
            generateContentData(currentContentData.get(), currentPlutoSession.get(), videoMetadataContainer.data),
            uvpEvent
        )?.let { emitDistinct(this@handleCdnEvent, it) }
    }

    /**
     * Fixes the emitter's type parameter to CdnEvent<ContentData>.
     */
    private class CdnEmitDistinct : EmitDistinct<CdnEvent<ContentData>>()
}
