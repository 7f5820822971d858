/*
 * Reports a logout with the mvpd string as given, by passing itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class LogoutReport(val mvpd: String) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
