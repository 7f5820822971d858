/*
 * Turns player events into track events for the collector, using the stream session and content
 * that onStart last stored. onStart is a session flow callback that writes both values into
 * MutexData holders. onEvent reads them back and builds session and content data with
 * videoMetadataContainer.data. It then asks the shared track handler for an event and passes any
 * result to one TrackEmitDistinct instance. A close event then resets all of this state, so the
 * holders hold their empty defaults until the next onStart.
 */
package com.quadafen.android.player.events.pluto.handler.track

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.TrackEvent
import com.quadafen.android.player.events.pluto.VideoMetadataContainer
import com.quadafen.android.player.events.pluto.gateway.SessionFlowCollectorCallback
import com.quadafen.android.player.events.pluto.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.pluto.handler.util.MutexData
import com.quadafen.android.player.events.pluto.handler.util.generateContentData
import com.quadafen.android.player.events.pluto.handler.util.generatePlutoTvSessionData
import com.quadafen.android.player.events.shared.handler.track.TrackHandler as SharedTrackHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

class TrackHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val sharedTrackHandler: SharedTrackHandler
) : SessionFlowCollectorCallback {

    private val emitDistinct = TrackEmitDistinct()

    /**
     * Both holders start at the empty session and no-info content, so handleTrack has values to
     * read even before onStart runs.
     */
    private var currentPlutoSession: MutexData<PlutoStreamSession> = MutexData(PlutoStreamSession.EMPTY)
    private var currentContentData: MutexData<PlutoContent> = MutexData(PlutoContent.NO_INFO)

    /**
     * Tracking runs before the close check, so the close event itself still reaches the shared
     * handler with the session and content from before the reset.
     */
    suspend fun onEvent(collector: FlowCollector<Event<out ContentData>>, uvpEvent: UVPEvent) {
        handleTrack(collector, uvpEvent)
        handleCloseEvents(uvpEvent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onStart(streamSession: PlutoStreamSession, plutoContent: PlutoContent) {
        val collector = this
        // Only stores the new session and content. Nothing is emitted here.
        currentPlutoSession.set(streamSession)
        currentContentData.set(plutoContent)
    }

    private suspend fun handleTrack(collector: FlowCollector<Event<out ContentData>>, uvpEvent: UVPEvent) {
        val content = currentContentData.get()
        val session = currentPlutoSession.get()

        val contentData = generatePlutoTvSessionData(session, videoMetadataContainer.data)
        val movieData = generateContentData(content, session, videoMetadataContainer.data)

        // A null result means no track event for this UVP event, and nothing is emitted.
        val trackEvent = sharedTrackHandler.handleTrack(contentData, movieData, uvpEvent)

        trackEvent?.also { emitDistinct(collector, it) }
    }

    private suspend fun handleCloseEvents(uvpEvent: UVPEvent) {
        // Only the player's close event (type 27, subtype 2) resets the tracked state
        if (uvpEvent.type != 27) return
        if (uvpEvent.subType != 2) return

        // Clears the shared handler, then puts both holders back to their starting defaults.
        sharedTrackHandler.clear()
        currentPlutoSession.set(PlutoStreamSession.EMPTY)
        currentContentData.set(PlutoContent.NO_INFO)

    }

    /**
     * Concrete subclass fixing the event type for emitDistinct. It adds no members.
     */
    private class TrackEmitDistinct : EmitDistinct<TrackEvent<out ContentData>>()

}
