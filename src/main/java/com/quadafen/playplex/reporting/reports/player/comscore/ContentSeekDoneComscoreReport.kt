package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentSeekDoneComscoreReport(val playheadPositionMillis: Long, val seekedWhilePlaying: Boolean) : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) {
        // The cast only widens the type to steer overload choice; it never throws.
        tracker.report(this as PlayerComscoreReport)
    }
}
