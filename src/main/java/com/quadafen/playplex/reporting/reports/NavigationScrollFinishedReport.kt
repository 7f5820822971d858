/*
 * Navigation scroll-finished event keyed by navigation id and passed as itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class NavigationScrollFinishedReport(
    val navigationId: String
) : Report {
    /**
     * Holds the same value as navigationId, fixed at construction.
     */
    val actionName: String = navigationId

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
