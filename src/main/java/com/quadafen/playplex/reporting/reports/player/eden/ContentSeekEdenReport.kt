/*
 * Holds a seek event for an mgid, with the playhead in whole seconds and whether the video is
 * playing.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentSeekEdenReport(
    val mgid: String,
    val playheadInSeconds: Int,
    val isVideoPlaying: Boolean
) : PlayerEdenReport {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
