/*
 * Wraps a map of string parameters as a report that passes itself to the tracker when tracked.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AdjustReport(val params: Map<String, String>) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
