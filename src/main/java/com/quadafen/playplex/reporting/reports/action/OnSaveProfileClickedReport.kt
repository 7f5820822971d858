/*
 * Reports a save-profile click with activity type, an optional link nav id and optional favorites.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class OnSaveProfileClickedReport(
    val activityType: String,
    val linkNavId: String?,
    val favorites: String?
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
