/*
 * Successful winback purchase report; campaign may be omitted and is then null. track forwards the
 * report.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class WinbackPurchaseSuccesfulReport(
    val campaign: String? = null
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
