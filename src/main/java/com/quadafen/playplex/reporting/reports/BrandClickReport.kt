/*
 * Report of a brand click with the brand name and its grid row and column; track passes the report
 * on to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class BrandClickReport(
    val brandName: String,
    val row: Int,
    val column: Int
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
