/*
 * Records a click on the auth subscription link for one product and hands itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AuthSubscriptionLinkClickReport(
    val productId: String
) : Report {

    /**
     * Passes itself to the tracker's report method.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
