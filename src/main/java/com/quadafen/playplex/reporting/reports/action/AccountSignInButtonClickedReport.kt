/*
 * Sign-in button click tagged with its page name and passed as itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AccountSignInButtonClickedReport(
    val pageName: String
) : Report {
    /**
     * Holds the same value as pageName, fixed at construction.
     */
    val currentPage: String = pageName

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
