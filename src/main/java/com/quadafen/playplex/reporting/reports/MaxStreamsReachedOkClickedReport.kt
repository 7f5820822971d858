/*
 * Max-streams OK-click event holding two page names; track passes it to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class MaxStreamsReachedOkClickedReport(
    val actPageName: String,
    val pgPageName: String
) : Report {
    val pageName: String = pgPageName
    /**
     * Fixed action name, the same on every instance and left out of equals because it is not a
     * constructor value.
     */
    val actName = "max streams reached ok clicked"

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
