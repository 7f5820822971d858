/*
 * Hub entry report for a content grid, with page name and page type; track sends it to the
 * tracker.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentGridHubEnteredReport(
    val pageName: String,
    val pageType: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
