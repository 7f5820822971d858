/*
 * Maps positions between the stream timeline, which includes ad time, and content positions
 * indexed by chapter. setAdIntervals replaces the stored ad intervals and publishes each break's
 * start as a content position through a sticky signal. All conversions read the same interval
 * list, so until intervals are set, positions pass through unchanged and are only split into
 * chapter and offset.
 */
package com.melvezo.android.player.handlers

import com.melvezo.android.player.findStreamPosition
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.minus
import com.melvezo.android.player.startTimePosition
import com.melvezo.android.player.toLongValue
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.PlayheadPosition.Indexed
import com.quadafen.concurrent.SignallingReference
import com.quadafen.concurrent.StickySignal
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

class UvpTimelinePositionMapper {
    private val adIntervals = mutableListOf<TimeInterval>()
    /**
     * Starts as an empty list, so observers see no breaks until setAdIntervals runs.
     */
    private val adBreaksSignal = SignallingReference(emptyList<TimePosition>())
    /**
     * Unit for every Long position this class takes or returns.
     */
    private val milli = TimeUnit.MILLISECONDS

    val signal: StickySignal<List<TimePosition>> = adBreaksSignal

    fun setAdIntervals(adIntervals: List<TimeInterval>, itemData: ItemDataAdapter) {
        this.adIntervals.clear()
        this.adIntervals.addAll(adIntervals)

        // The list is replaced before mapping, so each break start has the earlier breaks removed.
        // With intervals [10s, 40s) and [100s, 130s), the second start of 100s becomes 70s of
        // content.
        val adBreaks: List<TimePosition> = adIntervals.map { adBreak ->
            PlayheadPosition.toTimePosition(
                streamPositionToIndexPosition(adBreak.startTimePosition(), itemData), itemData.contentItem)
        }

        adBreaksSignal.set(adBreaks)
    }

    fun getStreamPosition(timePosition: TimePosition) = adIntervals.findStreamPosition(timePosition)

    fun contentPositionToIndexPosition(contentPosition: Long, itemData: ItemDataAdapter,
                                       serverSideAds: Boolean): Indexed {
        val contentTimePosition = TimePosition.make(contentPosition, milli)
        var streamTimePosition = contentTimePosition

        // With serverSideAds true, the position is indexed without any adjustment.
        if (!serverSideAds) {
            // Each check uses the original position, so every interval that ended before it is
            // subtracted regardless of list order.
            adIntervals.forEach { adInterval ->
                if (adInterval.end <= contentTimePosition) {
                    streamTimePosition -= adInterval
                }
            }
        }

        return indexed(streamTimePosition, itemData)
    }

    fun streamPositionToIndexPosition(streamPosition: Long, itemData: ItemDataAdapter): Indexed {
        val streamTimePosition = TimePosition.make(streamPosition, milli)
        var contentTimePosition = streamTimePosition

        // Example with one ad at [10s, 40s): stream 55s gives 55 − 30 = 25s of content. Stream 20s
        // is inside the ad, so 20 − 10 is subtracted, giving 10s, the ad's start.
        adIntervals.forEach { adInterval ->
            if (adInterval.end <= streamTimePosition) {
                // Case AD has already be shown, subtract whole break from adjusted postition
                contentTimePosition -= adInterval
            }

            if(adInterval.contains(streamTimePosition)){
                // Case in the middle of an AD, subtract how far into the AD break we are from adjusted position
                contentTimePosition -= (streamTimePosition.toLongValue - adInterval.startTimePosition())
            }
        }

        return indexed(contentTimePosition, itemData)
    }

    /**
     * Returns the sequence index of the chapter holding the position and the offset from that
     * chapter's start. If no chapter holds it, index 0 and offset 0 are returned.
     */
    private fun indexed(contentTimePosition: TimePosition, itemData: ItemDataAdapter): Indexed {
        val currentChapter = itemData.chapterContaining(contentTimePosition)

        return currentChapter?.let { chapterData ->
            PlayheadPosition.indexedPosition(
                chapterData.sequenceIndex,
                TimePosition.timeBetween(chapterData.interval.start, contentTimePosition, milli),
                milli
            )
        } ?: PlayheadPosition.indexedPosition(0, 0L, milli)
    }
}
