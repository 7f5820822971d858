package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentPlayEdenReport(
        val mgid: String,
        val playheadInSeconds: Int
) : PlayerEdenReport {
    /**
     * The upcast fixes the call to report(PlayerEdenReport) at compile time.
     */
    override fun track(tracker: BaseTracker) = tracker.report(this as PlayerEdenReport)
}
