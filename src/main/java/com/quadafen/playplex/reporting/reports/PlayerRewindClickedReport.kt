/*
 * Holds string parameters of a rewind click and passes the whole report to the given tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class PlayerRewindClickedReport(val parameters: Map<String, String>) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
