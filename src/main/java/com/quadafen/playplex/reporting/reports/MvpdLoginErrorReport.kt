/*
 * Reports an MVPD login failure with its code, an optional error value and a missing-permission
 * flag.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class MvpdLoginErrorReport(
    val mvpdCode: String,
    val errorValue: String?,
    val missingPermission: Boolean
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
