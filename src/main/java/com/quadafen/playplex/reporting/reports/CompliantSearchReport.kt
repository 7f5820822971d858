/*
 * Holds nine search and activity fields, all required except a nullable destination, and passes
 * itself to the tracker when track is called.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class CompliantSearchReport(
    val pev2: String,
    val searchType: String,
    val searchFeedType: String,
    val searchOutcome: String,
    val modName: String,
    val itemPosition: String,
    val destination: String?,
    val actPageName: String,
    val actName: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
