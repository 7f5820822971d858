/*
 * Records a season chosen on a page and passes itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class SimpleSeasonSelectedReport(
    val page: Page,
    val season: Int
) : Report {
    /**
     * Replaces the data class's generated toString with a brace-delimited form that still lists
     * both fields.
     */
    override fun toString() = "SimpleSeasonSelectedReport{page=$page season=$season}"

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
