/*
 * Reports a failed media token fetch with whether the access method is mvpd and the nullable mvpd
 * and error code.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class MediaTokenFetchErrorReport(
    val isMvpdAccessMethodType: Boolean,
    val mvpd: String?,
    val errorCode: String?,
): Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
