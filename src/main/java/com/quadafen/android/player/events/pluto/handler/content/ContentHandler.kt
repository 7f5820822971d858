/*
 * Converts player events and stream-session callbacks into PlutoTv content events on a flow
 * collector. The session callbacks store the current session, content, ad-break flag and played
 * flag in MutexData fields, and onEvent sends each raw UVPEvent through four filters keyed on type
 * and subtype. Every event produced goes through one shared ContentEmitDistinct instance. onStart
 * must run before onContentStart, onProgress or onContentEnd, because those read the stored
 * session through requireNotNull. A close event clears all stored state, so a new onStart is
 * needed after it.
 */
package com.quadafen.android.player.events.pluto.handler.content

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.ContentUri
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.pluto.VideoMetadataContainer
import com.quadafen.android.player.events.pluto.gateway.SessionFlowCollectorCallback
import com.quadafen.android.player.events.pluto.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.pluto.handler.time.TimeHandler
import com.quadafen.android.player.events.pluto.handler.util.generateContentData
import com.quadafen.android.player.events.pluto.handler.util.generatePlutoTvSessionData
import com.quadafen.android.player.events.pluto.handler.util.MutexData
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoContent
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

class ContentHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val timeHandler: TimeHandler,
    private val videoQualityHandler: VideoQualityHandler
) : SessionFlowCollectorCallback {

    private val emitDistinct = ContentEmitDistinct()
    /**
     * Set by the ad-break callbacks. While true, loading and tick events are dropped, so ad
     * playback does not produce content events.
     */
    private val areAdsPlaying = MutexData(false)
    /**
     * Starts as true, so loading events are reported even before any content has started.
     * onContentEnd and close events set it to false, and onContentStart sets it back to true.
     */
    private val hasContentPlayed = MutexData(true)

    /**
     * Written by onStart and onContentStart. Cleared after content ends or a close event, so a
     * later close emits no Interrupted for content that has already ended.
     */
    private val currentContentData = MutexData<PlutoContent?>(null)
    private val currentPlutoSession = MutexData<PlutoStreamSession?>(null)
    /**
     * Filled only from type-2/subtype-1 player events and attached to Start and Resume events.
     */
    private val contentUri = MutexData<ContentUri?>(null)

    suspend fun onEvent(
        collector: FlowCollector<Event<PlutoTv>>,
        uvpEvent: UVPEvent
    ) {
        // The handlers match different type codes (6, 27, 26, 2), so at most one of them acts on
        // any single event.
        handleLoadingEvent(collector, uvpEvent)
        handleCloseEvents(collector, uvpEvent)
        handleTickEvent(collector, uvpEvent)
        handleContentUri(uvpEvent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onAdBreakStart(plutoAdPod: PlutoAdPod, joinedInTheMiddle: Boolean) {
        val collector = this
        areAdsPlaying.set(true)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onAdBreakEnd(plutoAdPod: PlutoAdPod) {
        val collector = this
        areAdsPlaying.set(false)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onStart(streamSession: PlutoStreamSession, plutoContent: PlutoContent) {
        val collector = this
        // The session stored here is what the later content callbacks depend on.
        currentPlutoSession.set(streamSession)
        currentContentData.set(plutoContent)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onContentStart(plutoContent: PlutoContent, joinedInTheMiddle: Boolean) {
        val collector = this
        currentContentData.set(plutoContent)
        hasContentPlayed.set(true)
        // If no content URI event has arrived yet, an empty ContentUri is used instead of null.
        val videoUri = contentUri.get() ?: ContentUri("")

        // joinedInTheMiddle chooses Resume instead of Start. Both carry the same session data,
        // content data, time and URI.
        val event = if (!joinedInTheMiddle) {
            // requireNotNull throws IllegalArgumentException if onStart has not stored a session,
            // or if a close event has since cleared it.
            ContentEvent.Start(
                requireNotNull(currentPlutoSession.get())
                    .generatePlutoTvSessionData(videoMetadataContainer.data),
                plutoContent
                    .generateContentData(
                        requireNotNull(currentPlutoSession.get()),
                        videoMetadataContainer.data
                    ),
                null,
                timeHandler.getCurrentContentTime(),
                videoUri,
            )
        } else {
            ContentEvent.Resume(
                requireNotNull(currentPlutoSession.get())
                    .generatePlutoTvSessionData(videoMetadataContainer.data),
                plutoContent
                    .generateContentData(
                        requireNotNull(currentPlutoSession.get()),
                        videoMetadataContainer.data
                    ),
                null,
                timeHandler.getCurrentContentTime(),
                videoUri,
            )
        }
        emitDistinct.invoke(collector, event)
    }

    /**
     * The content passed in is used for this event only. currentContentData is not updated here.
     */
    override suspend fun FlowCollector<Event<PlutoTv>>.onProgress(plutoContent: PlutoContent) {
        val collector = this
        val event = ContentEvent.Progress(
            requireNotNull(currentPlutoSession.get()).generatePlutoTvSessionData(
                videoMetadataContainer.data
            ),
            plutoContent.generateContentData(
                requireNotNull(currentPlutoSession.get()),
                videoMetadataContainer.data
            ),
            null,
            timeHandler.getCurrentContentTime(),
        )
        emitDistinct.invoke(collector, event)
    }

    override suspend fun FlowCollector<Event<PlutoTv>>.onContentEnd(plutoContent: PlutoContent) {
        val collector = this
        // Cleared before emitting End, so loading and tick events stop until the next
        // onContentStart.
        hasContentPlayed.set(false)

        val event = ContentEvent.End(
            requireNotNull(currentPlutoSession.get()).generatePlutoTvSessionData(
                videoMetadataContainer.data
            ),
            plutoContent.generateContentData(
                requireNotNull(currentPlutoSession.get()),
                videoMetadataContainer.data
            ),
            null,
            timeHandler.getCurrentContentTime(),
        )
        emitDistinct.invoke(collector, event)

        // Only the content is dropped. The session is kept so that the next onContentStart on the
        // same stream can still build its events.
        currentContentData.set(null)
    }

    // Numeric values are UVP player event type and subtype codes.
    private suspend fun handleContentUri(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 2) return
        if (uvpEvent.subType != 1) return

        // A null contentUri in the snapshot is stored as an empty ContentUri instead of null.
        contentUri.set(ContentUri(uvpEvent.snapshot.contentUri ?: ""))
    }

    private suspend fun handleLoadingEvent(
        collector: FlowCollector<Event<PlutoTv>>,
        uvpEvent: UVPEvent
    ) {
        if (uvpEvent.type != 6) return
        // Loading events are dropped while an ad break is in progress, or after content has ended
        // and before the next content start.
        if (areAdsPlaying.get()) return
        if (!hasContentPlayed.get()) return

        // The EMPTY and NO_INFO fallbacks let loading events be emitted before onStart. For
        // example, a buffering event at startup still produces LoadingStarted with placeholder
        // data.
        val sessionData = (currentPlutoSession.get() ?: PlutoStreamSession.EMPTY)
            .generatePlutoTvSessionData(videoMetadataContainer.data)
        val contentData = (currentContentData.get() ?: PlutoContent.NO_INFO)
            .generateContentData(
                (currentPlutoSession.get() ?: PlutoStreamSession.EMPTY),
                videoMetadataContainer.data
            )

        // Subtype 1 maps to LoadingStarted. Subtype 2 maps to LoadingEnded, which also carries the
        // current video quality. Any other subtype returns without emitting.
        val event = when (uvpEvent.subType) {
            1 -> ContentEvent.LoadingStarted(
                sessionData,
                contentData,
                null,
                timeHandler.getCurrentContentTime(),
            )
            2 -> ContentEvent.LoadingEnded(
                sessionData,
                contentData,
                null,
                timeHandler.getCurrentContentTime(),
                videoQualityHandler.currentQuality(),
            )
            else -> return
        }
        emitDistinct.invoke(collector, event)
    }

    private suspend fun handleCloseEvents(
        collector: FlowCollector<Event<PlutoTv>>,
        uvpEvent: UVPEvent
    ) {
        if (uvpEvent.type != 27) return
        if (uvpEvent.subType != 2) return

        val plutoTvContent = currentContentData.get()
        val plutoTvSession = currentPlutoSession.get()
        // Interrupted is emitted only when both content and session are known. After onContentEnd
        // the content is null, so closing then emits nothing.
        if (plutoTvContent != null && plutoTvSession != null) {
            val event = ContentEvent.Interrupted(
                plutoTvSession.generatePlutoTvSessionData(
                    videoMetadataContainer.data
                ),
                plutoTvContent.generateContentData(
                    plutoTvSession,
                    videoMetadataContainer.data
                ),
                null,
                timeHandler.getCurrentContentTime(),
            )
            emitDistinct.invoke(collector, event)
        }

        // The reset runs whether or not Interrupted was emitted. Because hasContentPlayed is now
        // false rather than its initial true, loading events after a close stay suppressed until
        // the next onContentStart.
        currentContentData.set(null)
        currentPlutoSession.set(null)
        hasContentPlayed.set(false)
        areAdsPlaying.set(false)
    }

    private suspend fun handleTickEvent(
        collector: FlowCollector<Event<PlutoTv>>,
        uvpEvent: UVPEvent
    ) {
        if (uvpEvent.type != 26) return
        if (areAdsPlaying.get()) return
        if (!hasContentPlayed.get()) return
        // This null check comes first, so the requireNotNull calls below cannot throw.
        if (currentPlutoSession.get() == null || currentContentData.get() == null) return

        // Unlike the other content events, Tick also carries the system timestamp alongside the
        // content time.
        val event = ContentEvent.Tick(
            requireNotNull(currentPlutoSession.get()).generatePlutoTvSessionData(
                videoMetadataContainer.data
            ),
            requireNotNull(currentContentData.get()).generateContentData(
                requireNotNull(currentPlutoSession.get()),
                videoMetadataContainer.data
            ),
            null,
            timeHandler.getCurrentContentTime(),
            timeHandler.getCurrentSystemTimeStamp(),
        )
        emitDistinct.invoke(collector, event)
    }

    /**
     * Binds EmitDistinct to ContentEvent so that every event from this handler goes through a
     * single instance.
     */
    private class ContentEmitDistinct : EmitDistinct<ContentEvent<out PlutoTv>>()
}
