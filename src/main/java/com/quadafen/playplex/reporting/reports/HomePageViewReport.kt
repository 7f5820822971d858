/*
 * Reports one home page view with its module reports and whether the view was opened or changed.
 * screenRef may be null.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class HomePageViewReport(
    val view: String,
    val screenRef: String?,
    val modules: List<ModuleReport>,
    val homeEventType: HomeEventType
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
