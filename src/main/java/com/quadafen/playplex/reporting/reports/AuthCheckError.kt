/*
 * Reports a failed auth check with a nullable error code, passing itself to the tracker when
 * tracked.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AuthCheckError(
    val errorCode: String?
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
