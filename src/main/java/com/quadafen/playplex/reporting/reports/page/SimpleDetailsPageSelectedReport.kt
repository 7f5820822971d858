/*
 * Details-page selection report with page, title, channel and an optional search context; track
 * forwards it to the tracker.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class SimpleDetailsPageSelectedReport(
    val pageName: String,
    val pageType: String,
    val title: String,
    val channelName: String,
    val searchReport: SearchReport? = null
) : Report {
    /**
     * Mirrors channelName; because it is a body property, it is left out of equals, hashCode and
     * copy.
     */
    val channel: String = channelName

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
