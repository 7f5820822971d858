/*
 * Report of a character navigation click; track hands it to the tracker's overload for this class.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class CharacterNavigationItemClickReport(
    val module: String,
    val route: String?,
    val positionInModule: String,
    val pageName: String?
) : Report {
    /**
     * These four fields copy the constructor values under other names and are set once at
     * construction, so each pair always matches.
     */
    val modName: String = module
    val itemName: String? = route
    val position: String = positionInModule
    val destination: String? = pageName

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
