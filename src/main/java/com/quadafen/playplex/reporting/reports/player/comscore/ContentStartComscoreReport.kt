package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Widening cast: report is chosen by PlayerComscoreReport, not this concrete class.
 */
data class ContentStartComscoreReport(val playheadPositionMillis: Long) : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this as PlayerComscoreReport)
    }
}
