/*
 * Records a selected item in a content grid hub, with its page, destination, position, name and
 * type, and passes itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentGridHubItemSelectReport(
    val pageName: String,
    val destination: String,
    val position: String,
    val itemName: String,
    val itemType: String,
    val carouselName: String? = null
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
