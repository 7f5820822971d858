/*
 * Records the page from which the account manage URL was opened, then passes itself to the
 * tracker.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AccountDetailsManageUrlReport(
    val currentPage: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
