/*
 * Records a removed profile with activity type, link nav id, profile number and the modified
 * profile id, then hands itself over.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class OnProfileSuccessfullyRemovedReport(
    val activityType: String,
    val linkNavId: String,
    val profileNumber: String,
    val modifiedProfileID: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
