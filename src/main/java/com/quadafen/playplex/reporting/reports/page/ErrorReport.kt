/*
 * Error report with page name, error page and error type; providerName may be omitted and is then
 * null. track forwards it.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ErrorReport(
    val pageName: String,
    val errorPage: String,
    val errorType: String,
    val providerName: String? = null
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
