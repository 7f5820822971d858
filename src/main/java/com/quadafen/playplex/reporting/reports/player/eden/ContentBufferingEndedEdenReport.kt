/*
 * Records stream, optional chapter, playhead seconds and current quality when buffering ends, then
 * hands itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

internal data class ContentBufferingEndedEdenReport(
    val streamMgid: String,
    val chapterMgid: String?,
    val playheadInSeconds: Int,
    val currentQuality: String
) : PlayerEdenReport {

    /**
     * Dispatch goes to the report overload chosen by this class's static type.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
