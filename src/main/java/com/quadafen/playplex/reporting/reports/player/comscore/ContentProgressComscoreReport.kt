/*
 * Holds the playhead position in milliseconds for a content progress update, and passes itself to
 * the tracker's report call.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentProgressComscoreReport(val playheadPositionMillis: Long) : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
