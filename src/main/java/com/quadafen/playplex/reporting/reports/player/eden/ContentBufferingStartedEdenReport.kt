/*
 * Records stream, optional chapter and playhead seconds when buffering starts, then hands itself
 * to a tracker.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

internal data class ContentBufferingStartedEdenReport(
    val streamMgid: String,
    val chapterMgid: String?,
    val playheadInSeconds: Int
) : PlayerEdenReport {

    /**
     * The tracker receives this instance, so its report overload for this type runs.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
