/*
 * Turns player events into chapter events by placing the current content time inside the chapter
 * boundaries that micaDataContainer reports. Three FlowCollector extensions each filter events on
 * fixed type and subType numbers. They then build Start, Resume, End, Interrupted or
 * InterruptedBySeek events from the shared videoMetadataContainer data. Two flags link the calls:
 * chapterInitialStarted keeps progress, seek and close handling idle until a Start or Resume
 * branch runs, and chapterInterruptedBySeek is raised by one event and used up by the next
 * progress-type event. Every event goes out through a single ChapterEmitDistinct.
 */
package com.quadafen.android.player.events.core.handler.content

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.core.MicaDataContainer
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.core.handler.time.TimeHandler
import com.quadafen.android.player.events.core.util.MutexData
import com.quadafen.android.player.events.core.util.getChapterEndOffsetInMillis
import com.quadafen.android.player.events.data.content.ChapterData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.event.ChapterEvent
import com.quadafen.android.player.events.data.event.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class ChapterHandler @Inject constructor(
    private val micaDataContainer: MicaDataContainer,
    private val videoMetadataContainer: VideoMetadataContainer,
    private val timeHandler: TimeHandler
) {

    /**
     * One instance serves all three entry points, so its isEqual check compares events across
     * start, progress and close handling alike.
     */
    private val emitDistinct = ChapterEmitDistinct()

    /**
     * Set true only by the Start or Resume branch of updateChapterUsingPlaybackPosition and set
     * false only in handleCloseEvents; while it is false, every other path returns early.
     */
    private val chapterInitialStarted = MutexData(false)
    /**
     * Raised by checkForPossibleSeekEvent and cleared by emitInterruptedBySeekEvent or on close.
     */
    private val chapterInterruptedBySeek = MutexData(false)

    suspend fun FlowCollector<Event<out GenericContentData>>.handleContentStartEvents(
        uvpEvent: UVPEvent
    ) {
        if (uvpEvent.type != 2) return
        if (uvpEvent.subType != 1) return
        if (micaDataContainer.data == null) return
        // Once a chapter has started, further matching events are ignored here until a close
        // resets the flag.
        if (chapterInitialStarted.get()) return

        val startTime =
            videoMetadataContainer.data.contentLoadedAt
        // The chapter is found at the load time, but the position passed on is the current content
        // time; requireNotNull throws IllegalArgumentException when no chapter covers that time.
        val preplayChapterAtStart = requireNotNull(micaDataContainer.getChapterAt(startTime))
        val contentStartTimeMillis = timeHandler.getCurrentContentTime()
        // Passing false opens the start window at the chapter offset itself, so an offset of 10000
        // gives [10000, 11000).
        updateChapterUsingPlaybackPosition(
            this,
            preplayChapterAtStart,
            contentStartTimeMillis,
            false
        )
    }

    suspend fun FlowCollector<Event<out GenericContentData>>.handleProgressEvents(
        uvpEvent: UVPEvent
    ) {
        // This runs before the type filter, so an event of type 12 and subType 5 can raise the
        // seek flag even though the rest of this method ignores it.
        checkForPossibleSeekEvent(uvpEvent)

        if (uvpEvent.type != 4) return
        if (uvpEvent.subType != 31) return
        if (micaDataContainer.data == null) return

        if (!chapterInitialStarted.get()) return

        // seek interrupted will be true on first progress event after seek event
        if (chapterInterruptedBySeek.get()) {
            // The early return means the first matching progress event after a seek yields only
            // InterruptedBySeek, with no Start, Resume or End check.
            emitInterruptedBySeekEvent(this)
            return
        }

        val currentContentTime = timeHandler.getCurrentContentTime()
        val currentContentChapter = requireNotNull(micaDataContainer.getChapterAt(currentContentTime))
        val currentContentPosition = timeHandler.getCurrentContentTime()
        // Passing true shifts the start window by 500, so an offset of 10000 gives [10500, 11000);
        // positions 10000 to 10499 then match neither the start nor the past-start window.
        updateChapterUsingPlaybackPosition(
            this,
            currentContentChapter,
            currentContentPosition,
            true
        )
    }

    suspend fun FlowCollector<Event<out GenericContentData>>.handleCloseEvents(
        uvpEvent: UVPEvent
    ) {
        if (uvpEvent.type != 27) return
        if (uvpEvent.subType != 2) return

        if (!chapterInitialStarted.get()) return
        // Cleared before the branches, so a pending seek never carries past a close, even when no
        // event is emitted.
        chapterInterruptedBySeek.set(false)

        when {
            // wasn't able to populate chapters so can't continue processing,
            // chapter interrupted events
            micaDataContainer.data == null -> {
                chapterInitialStarted.set(false)
                return
            }

            // no interrupted event when closing within the chapter end threshold
            isInEndThreshold(
                requireNotNull(
                    micaDataContainer.getChapterAt(
                        timeHandler.getCurrentContentTime()
                    )
                ),
                timeHandler.getCurrentContentTime()
            ) -> {
                chapterInitialStarted.set(false)
                return
            }
        }
        // Reached only when chapter data exists and the position lies outside the chapter's end
        // window.
        val event = ChapterEvent.Interrupted(
            videoMetadataContainer.data.sessionData,
            videoMetadataContainer.data.contentData,
            requireNotNull(micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime())),
            timeHandler.getCurrentContentTime()
        )
        emitDistinct(this, event)
        // Reset after the emit, so a later start-type event can begin chapter tracking again.
        chapterInitialStarted.set(false)
    }

    private suspend fun checkForPossibleSeekEvent(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 12) return
        if (uvpEvent.subType != 5) return
        if (micaDataContainer.data == null) return

        // Seeks that come before any chapter has started never raise the flag.
        if (!chapterInitialStarted.get()) return

        chapterInterruptedBySeek.set(true)
    }

    private suspend fun emitInterruptedBySeekEvent(
        collector: FlowCollector<Event<out GenericContentData>>
    ) {
        val event = ChapterEvent.InterruptedBySeek(
            videoMetadataContainer.data.sessionData,
            videoMetadataContainer.data.contentData,
            requireNotNull(micaDataContainer.getChapterAt(timeHandler.getCurrentContentTime())),
            timeHandler.getCurrentContentTime()
        )
        emitDistinct(collector, event)

        // seek interrupted will be true on first progress event after seek event
        chapterInterruptedBySeek.set(false)
    }

    private fun isInStartThreshold(
        chapter: ChapterData,
        contentPosition: ContentPlaybackPositionInMillis,
        includeChapterStartThresholdDelay: Boolean
    ): Boolean {
        // The delay is either 500 or 0, and the window end stays at offset plus 1000 in both
        // cases.
        val delay = when (includeChapterStartThresholdDelay) {
            true -> CHAPTER_START_RANGE_START_THRESHOLD
            else -> 0
        }
        val startRangeStart = chapter.contentOffsetInMillis.value + delay
        val startRangeEnd = chapter.contentOffsetInMillis.value + CHAPTER_START_RANGE_END_THRESHOLD
        // The window is half-open: a position exactly at offset plus 1000 falls to
        // isPastStartThreshold instead.
        return (startRangeStart <= contentPosition.value &&
            contentPosition.value < startRangeEnd)
    }

    // checking if resuming a chapter in the middle
    private fun isPastStartThreshold(
        chapter: ChapterData,
        contentPosition: ContentPlaybackPositionInMillis
    ): Boolean {
        val pastStartRangeStart =
            chapter.contentOffsetInMillis.value + CHAPTER_START_RANGE_END_THRESHOLD
        // Covers [offset + 1000, chapter end); for offset 10000 and end 30000 that is [11000,
        // 30000).
        return (pastStartRangeStart <= contentPosition.value &&
            contentPosition.value < chapter.getChapterEndOffsetInMillis())
    }

    private fun isInEndThreshold(
        chapter: ChapterData,
        contentPosition: ContentPlaybackPositionInMillis
    ): Boolean {
        val endRangeStart =
            chapter.getChapterEndOffsetInMillis() - CHAPTER_END_RANGE_START_THRESHOLD
        val endRangeEnd =
            chapter.getChapterEndOffsetInMillis()
        // For an end of 30000 this is [28500, 30000), and a position exactly at the end lies
        // outside it.
        return (endRangeStart <= contentPosition.value && contentPosition.value < endRangeEnd)
    }

    private suspend fun updateChapterUsingPlaybackPosition(
        collector: FlowCollector<Event<out GenericContentData>>,
        currentChapter: ChapterData,
        contentPosition: ContentPlaybackPositionInMillis,
        includeChapterStartThresholdDelay: Boolean
    ) {
        var startOrResume: ChapterEvent<out GenericContentData>? = null
        // The first matching branch wins, so a position inside the start window never produces
        // Resume.
        when {
            isInStartThreshold(
                currentChapter,
                contentPosition,
                includeChapterStartThresholdDelay
            ) -> {
                chapterInitialStarted.set(true)
                val startEvent = ChapterEvent.Start(
                    videoMetadataContainer.data.sessionData,
                    videoMetadataContainer.data.contentData,
                    currentChapter,
                    contentPosition
                )
                startOrResume = startEvent
            }
            // catch edge cases where start event didn't properly fire but resuming
            // in middle of chapter or beginning of chapter threshold
            isPastStartThreshold(currentChapter, contentPosition) -> {
                // Resume is built only when nothing has started yet, so it appears at most once
                // between closes; a Start can still be built while already started.
                if (!chapterInitialStarted.get()) {
                    chapterInitialStarted.set(true)
                    val resumeEvent = ChapterEvent.Resume(
                        videoMetadataContainer.data.sessionData,
                        videoMetadataContainer.data.contentData,
                        currentChapter,
                        contentPosition
                    )
                    startOrResume = resumeEvent
                }
            }
        }

        var endEvent: ChapterEvent.End<out GenericContentData>? = null
        // This is checked apart from the start branches, so in a short chapter from 10000 to
        // 11200, position 10800 lies in both [10000, 11000) and [9700, 11200) and yields Start and
        // End together.
        if (isInEndThreshold(currentChapter, contentPosition)) {
            endEvent = ChapterEvent.End(
                videoMetadataContainer.data.sessionData,
                videoMetadataContainer.data.contentData,
                currentChapter,
                contentPosition
            )
        }

        // Start or Resume is emitted before End, so downstream sees them in that order when both
        // occur.
        startOrResume?.let {
            emitDistinct(collector, it)
        }
        endEvent?.let {
            emitDistinct(collector, it)
        }
    }

    private class ChapterEmitDistinct :
        EmitDistinct<ChapterEvent<out GenericContentData>>() {

        /**
         * A null old compares as unequal.
         */
        override fun isEqual(event: ChapterEvent<out GenericContentData>): Boolean =
            when (val old = old) {
                null -> false
                else -> when {
                    // Two InterruptedBySeek events are compared with equals as a whole, not field
                    // by field.
                    old.javaClass == ChapterEvent.InterruptedBySeek::class.java &&
                        event.javaClass == ChapterEvent.InterruptedBySeek::class.java -> old == event

                    // a start following a resume is compared like two events of the same kind
                    (old.javaClass == ChapterEvent.Resume::class.java &&
                        event.javaClass == ChapterEvent.Start::class.java) ||
                        old.javaClass == event.javaClass -> {
                        old.chapterData == event.chapterData &&
                            old.contentData == event.contentData &&
                            old.sessionData == event.sessionData
                    }

                    else -> false
                }
            }
    }

    private companion object {
        /**
         * All three values are in milliseconds and take part only in the window arithmetic above,
         * as the 1500 end span, 500 start delay and 1000 start span.
         */
        @Deprecated("This will be needed to determine if chapter is needed to be updated")
        const val CHAPTER_END_RANGE_START_THRESHOLD = 1500 // if playback position in range end, then update chapter end

        @Deprecated("This will be needed to determine if chapter is needed to be updated")
        const val CHAPTER_START_RANGE_START_THRESHOLD = 500 // if playback position delayed by .5s after start of chapter, then update chapter started
        @Deprecated("This will be needed to determine if chapter is needed to be updated")
        const val CHAPTER_START_RANGE_END_THRESHOLD = 1000 // if playback position in start range, then update chapter started
    }
}
