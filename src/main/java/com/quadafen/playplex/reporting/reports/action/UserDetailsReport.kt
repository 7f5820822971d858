package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class UserDetailsReport(
    /**
     * Total number of profiles of the user.
     */
    val profileCount: String
) : Report {

    /**
     * Passing this keeps the concrete type, selecting this report's tracker overload.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
