/*
 * Reports a selected item on the manage watchlist screen with its destination, position, name and
 * type, and hands itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ManageWatchlistItemSelectReport(
    val destination: String,
    val position: String,
    val itemName: String,
    val itemType: String,
) : Report {

    /**
     * Prints only destination and position, so destination "a" and position "1" give
     * ManageWatchlistItemSelectReport{destination=aposition=1}. Equality still compares all four
     * fields.
     */
    override fun toString(): String {
        return "ManageWatchlistItemSelectReport{" +
            "destination=" + destination +
            "position=" + position +
            "}"
    }

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
