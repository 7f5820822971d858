/*
 * Reports module impressions as a data source plus all modules in one string, passed to the
 * tracker when tracked.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ModuleImpressionReport(
    val dataSource: String,
    val modules: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
