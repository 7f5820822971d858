package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentProgressComscoreReport(val playheadPositionMillis: Long) : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) {
        // The static type PlayerComscoreReport decides which report overload is called.
        tracker.report(this as PlayerComscoreReport)
    }
}
