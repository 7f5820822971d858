/*
 * Reports a details tab click with the clicked and current Page and a title, passed as itself to
 * the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class SimpleDetailsTabClickedReport(
    val clickedTab: Page,
    val currentSection: Page,
    val title: String
) : Report {
    /**
     * The same Page objects under second names; they are not constructor values, so equals ignores
     * them.
     */
    val clickedPage: Page = clickedTab
    val currentPage: Page = currentSection

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
