/*
 * Turns incoming player events into content analytics events and emits them into a flow collector.
 * onEvent passes each event through every handler in a fixed order, interleaving the chapter
 * handler's steps, and each handler returns early unless the event's type and subtype match. The
 * hasContentPlayed flag is shared state: the start handler sets it, end and close clear it, and
 * progress, tick, loading and close only emit while it is set. Each handler builds its event from
 * the current session, content and chapter data and the playback position, then sends it through
 * one shared distinct emitter.
 */
package com.quadafen.android.player.events.core.handler.content

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.MicaDataContainer
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.core.handler.time.TimeHandler
import com.quadafen.android.player.events.core.util.MutexData
import com.quadafen.android.player.events.data.content.Clip
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ContentUri
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.GamePreroll
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.Movie
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

/**
 * The played flag and the distinct emitter are instance fields, so state carries across every
 * event passed to the same instance.
 */
class ContentHandler @Inject constructor(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val videoMetadataContainer: VideoMetadataContainer,
    private val micaDataContainer: MicaDataContainer,
    private val timeHandler: TimeHandler,
    private val chapterHandler: ChapterHandler,
    private val videoQualityHandler: VideoQualityHandler,
) {

    /**
     * Every handler in this class emits through this single instance, so any filtering it applies
     * spans all content event kinds.
     */
    private val emitDistinct = ContentEmitDistinct()

    // Make sure that the content start/end events are only sent once for each playback.
    private var hasContentPlayed = MutexData(false)

    /**
     * The chapter handler's functions run inside with(chapterHandler) while this collector is
     * still the receiver, so chapter events go to the same collector. Content start runs before
     * chapter start, and chapter close runs before content close. In this class's own handlers,
     * only the start handler and the end handler accept the same event type, and they require
     * different subtypes.
     */
    suspend fun FlowCollector<Event<out GenericContentData>>.onEvent(uvpEvent: UVPEvent) {
        handleContentStartEvents(this, uvpEvent)
        with(chapterHandler) { handleContentStartEvents(uvpEvent) }
        handleContentEndEvents(this, uvpEvent)
        handleProgressEvent(this, uvpEvent)
        with(chapterHandler) { handleProgressEvents(uvpEvent) }
        handleTickEvent(this, uvpEvent)
        handleLoadingEvent(this, uvpEvent)
        with(chapterHandler) { handleCloseEvents(uvpEvent) }
        handleCloseEvents(this, uvpEvent)
    }

    private suspend fun handleContentStartEvents(collector: FlowCollector<Event<out GenericContentData>>, event: UVPEvent) {
        // Only type 2 with subtype 1 is accepted here; the end handler takes subtype 2 of the same
        // type.
        if (event.type != 2) return
        if (event.subType != 1) return

        // A repeated start while the flag is set is ignored until an End or a close clears it.
        if (hasContentPlayed.get()) return
        hasContentPlayed.set(true)

        // A position at or below CONTENT_START_THRESHOLD counts as a fresh start. For example, a
        // position of 800 ms gives Start, and a position of 45_000 ms gives Resume.
        val contentEvent = if (isAtStart(timeHandler.getCurrentContentTime())) {
            ContentEvent.Start(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData,
                chapterData = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime()),
                playbackPosition = timeHandler.getCurrentContentTime(),
                contentUri = ContentUri(event.snapshot.contentUri),
            )
        } else {
            ContentEvent.Resume(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData,
                chapterData = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime()),
                playbackPosition = timeHandler.getCurrentContentTime(),
                contentUri = ContentUri(event.snapshot.contentUri),
            )
        }

        emitDistinct(collector, contentEvent)
    }

    private suspend fun handleContentEndEvents(collector: FlowCollector<Event<out GenericContentData>>, event: UVPEvent) {
        if (event.type != 2) return
        if (event.subType != 2) return

        // An end without a preceding start is dropped.
        if (!hasContentPlayed.get()) return

        // With a duration of 1_800_000 ms, an End is only emitted from 1_799_000 ms onward.
        // LiveSimulcast never qualifies, so for live content the flag stays set until a close
        // event.
        if (!isAtEnd(timeHandler.getCurrentContentTime(), videoMetadataContainer.data.contentData)) return

        val contentEndEvent = ContentEvent.End(
            sessionData = videoMetadataContainer.data.sessionData,
            contentData = videoMetadataContainer.data.contentData,
            chapterData = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime()),
            playbackPosition = timeHandler.getCurrentContentTime(),
        )

        emitDistinct(collector, contentEndEvent)

        // Clearing the flag after End lets the next start run again. It also makes a later close
        // return early instead of emitting a second End.
        hasContentPlayed.set(false)
    }

    private suspend fun handleProgressEvent(collector: FlowCollector<Event<out GenericContentData>>, event: UVPEvent) {
        if (event.type != 4) return
        if (event.subType != 31) return

        // Progress is only reported between a start and its end or close.
        if (!hasContentPlayed.get()) return

        val contentProgressEvent = ContentEvent.Progress(
            sessionData = videoMetadataContainer.data.sessionData,
            contentData = videoMetadataContainer.data.contentData,
            chapterData = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime()),
            playbackPosition = timeHandler.getCurrentContentTime(),
        )

        emitDistinct(collector, contentProgressEvent)
    }

    private suspend fun handleTickEvent(collector: FlowCollector<Event<out GenericContentData>>, event: UVPEvent) {
        if (event.type != 26) return
        // Ticks are suppressed while an ad pod is playing. Unlike the other events, they carry a
        // system timestamp alongside the content position.
        if (uvpApiWrapper.isInAdPod()) return

        if (!hasContentPlayed.get()) return

        val contentTickEvent = ContentEvent.Tick(
            sessionData = videoMetadataContainer.data.sessionData,
            contentData = videoMetadataContainer.data.contentData,
            chapterData = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime()),
            playbackPosition = timeHandler.getCurrentContentTime(),
            systemTimeStamp = timeHandler.getCurrentSystemTimeStamp(),
        )

        emitDistinct(collector, contentTickEvent)
    }

    private suspend fun handleLoadingEvent(collector: FlowCollector<Event<out GenericContentData>>, event: UVPEvent) {
        if (event.type != 6) return
        if (uvpApiWrapper.isInAdPod()) return

        // Loading is only reported between a start and its end or close, and not during an ad pod.
        if (!hasContentPlayed.get()) return

        // Subtype 1 maps to LoadingStarted and subtype 2 maps to LoadingEnded, which also captures
        // the current video quality. Any other subtype returns without emitting anything.
        val loadingEvent: ContentEvent<out GenericContentData> = when (event.subType) {
            1 -> ContentEvent.LoadingStarted(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData,
                chapterData = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime()),
                playbackPosition = timeHandler.getCurrentContentTime(),
            )

            2 -> ContentEvent.LoadingEnded(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData,
                chapterData = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime()),
                playbackPosition = timeHandler.getCurrentContentTime(),
                videoQualityData = videoQualityHandler.currentQuality(),
            )

            else -> return
        }

        emitDistinct(collector, loadingEvent)
    }

    // On close, emits End when playback is near the end of the content, Interrupted otherwise.
    private suspend fun handleCloseEvents(collector: FlowCollector<Event<out GenericContentData>>, event: UVPEvent) {
        // Only type 27 with subtype 2 is accepted, and only after a start has set the flag.
        if (event.type != 27) return
        if (event.subType != 2) return

        if (!hasContentPlayed.get()) return

        // The close check uses a 30-second window, wider than the 1-second window used by the end
        // handler. With a duration of 1_800_000 ms, a position of 1_775_000 ms gives End, while
        // 1_700_000 ms gives Interrupted. Live content always gives Interrupted.
        if (!isAtProlongedEnd(timeHandler.getCurrentContentTime(), videoMetadataContainer.data.contentData)) {
            val contentInterruptedEvent = ContentEvent.Interrupted(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData,
                chapterData = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime()),
                playbackPosition = timeHandler.getCurrentContentTime(),
            )

            emitDistinct(collector, contentInterruptedEvent)
        } else {
            // Same as end event
            val contentEndEvent = ContentEvent.End(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData,
                chapterData = micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime()),
                playbackPosition = timeHandler.getCurrentContentTime(),
            )

            emitDistinct(collector, contentEndEvent)
        }

        // The flag is cleared in both branches, so a close always ends the current playback cycle.
        hasContentPlayed.set(false)
    }

    /**
     * Applies the same formula as isAtEnd, but with CONTENT_PROLONGED_END_THRESHOLD. The when
     * expression has no else branch, so the compiler requires every subtype of GenericContentData
     * to be listed; adding a subtype means adding a case here and in isAtEnd.
     */
    private fun isAtProlongedEnd(position: ContentPlaybackPositionInMillis, content: GenericContentData): Boolean {
        return when (content) {
            is Episode -> ((content.duration.value - CONTENT_PROLONGED_END_THRESHOLD) <= position.value)
            is Movie -> ((content.duration.value - CONTENT_PROLONGED_END_THRESHOLD) <= position.value)
            is Clip -> ((content.duration.value - CONTENT_PROLONGED_END_THRESHOLD) <= position.value)
            is LiveSimulcast -> false
            is Other -> ((content.duration.value - CONTENT_PROLONGED_END_THRESHOLD) <= position.value)
            is GamePreroll -> ((content.duration.value - CONTENT_PROLONGED_END_THRESHOLD) <= position.value)
        }
    }

    /**
     * Returns true once the position is within CONTENT_END_THRESHOLD of the duration, with the
     * boundary included.
     */
    private fun isAtEnd(position: ContentPlaybackPositionInMillis, content: GenericContentData): Boolean {
        return when (content) {
            is Episode -> ((content.duration.value - CONTENT_END_THRESHOLD) <= position.value)
            is Movie -> ((content.duration.value - CONTENT_END_THRESHOLD) <= position.value)
            is Clip -> ((content.duration.value - CONTENT_END_THRESHOLD) <= position.value)
            is LiveSimulcast -> false
            is Other -> ((content.duration.value - CONTENT_END_THRESHOLD) <= position.value)
            is GamePreroll -> ((content.duration.value - CONTENT_END_THRESHOLD) <= position.value)
        }
    }

    /**
     * The comparison is inclusive: a position of exactly 1_000 ms counts as the start, while 1_001
     * ms gives Resume.
     */
    private fun isAtStart(position: ContentPlaybackPositionInMillis): Boolean {
        return position.value <= CONTENT_START_THRESHOLD
    }

    /**
     * A concrete subclass that fixes EmitDistinct's type parameter to content events.
     */
    private class ContentEmitDistinct : EmitDistinct<ContentEvent<out GenericContentData>>()

    private companion object {
        /**
         * All three thresholds are in milliseconds, the same unit as
         * ContentPlaybackPositionInMillis and the content durations.
         */
        const val CONTENT_START_THRESHOLD = 1_000
        const val CONTENT_END_THRESHOLD = 1_000
        /**
         * This threshold is only used by isAtProlongedEnd, which decides End versus Interrupted on
         * close.
         */
        const val CONTENT_PROLONGED_END_THRESHOLD = 30_000
    }
}
