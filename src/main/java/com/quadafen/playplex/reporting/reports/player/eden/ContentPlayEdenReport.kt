/*
 * Holds a content play event, with its mgid and its playhead in whole seconds.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentPlayEdenReport(
        val mgid: String,
        val playheadInSeconds: Int
) : PlayerEdenReport {
    /**
     * Hands itself to the tracker, which reports it through its overload for this type.
     */
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
