/*
 * Carries the labels of one navigation item selection and hands the whole report to the given
 * tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class NavigationItemSelectReport(
    val modName: String,
    val destination: String,
    val position: String,
    val actionPageName: String,
    val itemName: String
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
