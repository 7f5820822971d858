/*
 * Brand page report with page name, page type, brand and index, plus a SearchReport that defaults
 * to null; track hands it to the tracker.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class BrandPageReport(
    val pageName: String,
    val pageType: String,
    val brand: String,
    val index: Int,
    val searchReport: SearchReport? = null
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
