/*
 * Profile management page view report, passed to the tracker by track.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ProfileManagementPageViewReport(
    val bentoPageName: String,
    val pageChapter: String
) : Report {
    /**
     * These copy bentoPageName and pageChapter under other names; because they are body
     * properties, they are outside equals and copy.
     */
    val pageName: String = bentoPageName
    val pageType: String = pageChapter

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
