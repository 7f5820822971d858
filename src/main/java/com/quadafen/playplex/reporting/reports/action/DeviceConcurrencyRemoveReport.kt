/*
 * Device-removal event on the concurrency limit, holding page and action names for the tracker.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class DeviceConcurrencyRemoveReport(
    val actPageName: String,
    val actName: String
) : Report {
    /**
     * Holds the same value as actPageName, outside data-class equality.
     */
    val currentPage: String = actPageName

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
