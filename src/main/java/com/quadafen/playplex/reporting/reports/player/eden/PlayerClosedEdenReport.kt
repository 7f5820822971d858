package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class PlayerClosedEdenReport(
    val mgid: String,
    val playheadInSeconds: Int,
    val isEpisode: Boolean
) : PlayerEdenReport {
    override fun track(tracker: BaseTracker) {
        // The upcast picks the report(PlayerEdenReport) overload, not a more specific one.
        tracker.report(this as PlayerEdenReport)
    }
}
