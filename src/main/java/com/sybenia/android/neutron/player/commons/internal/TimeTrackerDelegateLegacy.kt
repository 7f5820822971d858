/*
 * Tracks watched time and buffering time for a player session with three stopwatches driven by
 * playback callbacks. Loading starts the buffering watch, and a loaded item zeroes the played
 * watch and stops buffering. Play and stop start and stop the played watch, while a stall moves
 * timing from played to buffering and its end moves it back. totalTimeWatched reads the played
 * watch, so its value depends on the callbacks arriving in this order.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.sybenia.shared.datetime.Stopwatch
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import java.util.concurrent.TimeUnit

internal class TimeTrackerDelegateLegacy(
    private val seekTimeWatch: Stopwatch,
    private val videoPlayedTimeWatch: Stopwatch,
    private val bufferingTimeWatch: Stopwatch,
) : TimeTrackerDelegate {

    /**
     * The no-argument constructor gives each of the three roles its own fresh Stopwatch, so no
     * watch is shared between them.
     */
    constructor() : this(Stopwatch(), Stopwatch(), Stopwatch())

    override val totalTimeWatched: Long
        get() = videoPlayedTimeWatch.elapsedInMillis()

    /**
     * Converts the playhead to an absolute position against the given content item, then expresses
     * that position in milliseconds.
     */
    override fun calculatedCurrentPositionMillis(
        contentItem: VMNContentItem,
        playheadPostion: PlayheadPosition
    ): Long =
        playheadPostion.asAbsolute(contentItem).getPosition(TimeUnit.MILLISECONDS)

    /**
     * Clears played and buffering time, while the seek watch is left as it is.
     */
    override fun reset() {
        videoPlayedTimeWatch.reset()
        bufferingTimeWatch.reset()
    }

    override fun willLoadVideo() {
        bufferingTimeWatch.reset()
        bufferingTimeWatch.start()
    }

    override fun didLoadContentItem(
        data: PreparedContentItem.Data,
        startPosition: PlayheadPosition
    ) {
        // Resetting here makes totalTimeWatched count only the newly loaded item, not time left
        // over from a previous one.
        videoPlayedTimeWatch.reset()
        bufferingTimeWatch.stop()
    }

    override fun didStall(
        data: PreparedContentItem.Data,
        playheadPosition: PlayheadPosition
    ) {
        // Stopping play time during a stall keeps buffering time out of totalTimeWatched.
        videoPlayedTimeWatch.stop()
        bufferingTimeWatch.start()
    }

    override fun didEndStall(
        data: PreparedContentItem.Data,
        playheadPosition: PlayheadPosition
    ) {
        bufferingTimeWatch.stop()
        videoPlayedTimeWatch.start()
    }

    override fun didPlay(
        data: PreparedContentItem.Data,
        position: PlayheadPosition
    ) {
        videoPlayedTimeWatch.start()
    }

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
        videoPlayedTimeWatch.stop()
    }

    override fun willSeek(
        data: PreparedContentItem.Data,
        interval: PlayheadInterval
    ) {
        // The watch is reset before it starts, so it measures only the current seek.
        seekTimeWatch.reset()
        seekTimeWatch.start()
    }

    override fun didSeek(
        data: PreparedContentItem.Data,
        interval: PlayheadInterval
    ) {
        seekTimeWatch.stop()
        // After a seek the played watch stays stopped until the next didPlay or didEndStall starts
        // it again.
        videoPlayedTimeWatch.stop()
    }

}
