/*
 * Reports an account error with its page name, error type and page type for the tracker.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AccountErrorReport(
    val pageName: String,
    val errorType: String,
    val pageType: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
