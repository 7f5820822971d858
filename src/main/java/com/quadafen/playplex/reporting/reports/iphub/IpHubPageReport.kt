/*
 * Holds one IP hub page view, its optional screen reference and its module reports, and hands
 * itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports.iphub

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.reports.ModuleReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class IpHubPageReport(
    val view: String,
    val screenRef: String?,
    val modules: List<ModuleReport>
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
