/*
 * Video page entry report: a page name plus nullable identifiers and container details. navId,
 * relatedTrayNav and searchReport default to null, so callers may omit them. track passes the
 * report to the tracker.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class VideoPageEntryReport(
    val pageName: String,
    val mgid: String?,
    val guid: String?,
    val franchise: String?,
    val franchiseID: String?,
    val contentContainer: String?,
    val entityType: String?,
    val navId: String? = null,
    val relatedTrayNav: String? = null,
    val searchReport: SearchReport? = null
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
