/*
 * Holds an A/B test notification event with its test id, group, owning page view and optional
 * token, and hands itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AbTestNotificationReport(
    val abTestId: String,
    val abTestGroup: String,
    val pageView: PageViewReport,
    val notificationToken: String? = null
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
