/*
 * Records a click on an editorial card by its entity title and passes itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class EditorialCardClickedReport(
    val entityTitle: String
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
