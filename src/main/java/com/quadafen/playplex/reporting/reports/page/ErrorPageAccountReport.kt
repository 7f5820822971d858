/*
 * Account error report with four required strings (page name, error page, error type and navId),
 * which track sends to the tracker.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ErrorPageAccountReport(
    val pageName: String,
    val errorPage: String,
    val errorType: String,
    val navId: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
