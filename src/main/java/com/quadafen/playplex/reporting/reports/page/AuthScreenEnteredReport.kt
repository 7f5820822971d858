/*
 * Records that an authentication screen was entered, with an optional screen name.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AuthScreenEnteredReport(
    /**
     * Name of the specific authentication screen displayed.
     */
    val pageName: String? = null
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Fixed string leaves pageName out of any logged or printed form.
     */
    override fun toString(): String = "AuthScreenEnteredReport{}"
}
