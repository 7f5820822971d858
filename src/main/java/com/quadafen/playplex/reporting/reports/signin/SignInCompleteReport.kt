/*
 * Sign-in completion report wrapping an EdenPageDataContract; its equality follows that object's
 * own equals, and track forwards it to the tracker.
 */
package com.quadafen.playplex.reporting.reports.signin

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class SignInCompleteReport(
    val edenPageData: EdenPageDataContract
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
