/*
 * Reports an alert on a named page, with optional franchise, franchise id and channel, by handing
 * itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AlertReport(
    val pageName: String,
    val franchise: String? = null,
    val franchiseId: String? = null,
    val channel: String? = null
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
