/*
 * Carries one clicked card title and passes the whole report to the tracker's report method.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class PlutoCardClickedReport(val entityTitle: String) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
