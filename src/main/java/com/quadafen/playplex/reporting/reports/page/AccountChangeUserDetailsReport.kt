/*
 * User-details page event holding a page name and type, passed as itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AccountChangeUserDetailsReport(
    val countedPageName: String,
    val countedPageType: String
) : Report {
    /**
     * Same values as the constructor pair under second names, left out of equals.
     */
    val pageName: String = countedPageName
    val pageType: String = countedPageType

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
