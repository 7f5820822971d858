/*
 * Report that the upsell player was dismissed, with actPageName; track passes it on.
 */
package com.quadafen.playplex.reporting.reports.upsell

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class UpSellPlayerDismissedReport(
    val actPageName: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
