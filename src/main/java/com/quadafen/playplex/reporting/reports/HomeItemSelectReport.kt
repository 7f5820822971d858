/*
 * Describes one selected home item entirely as strings, including its position, carousel and cell
 * size, and passes itself to the tracker when tracked.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class HomeItemSelectReport(
    val destination: String,
    val position: String,
    val templateType: String,
    val actionName: String,
    val carouselName: String,
    val carouselMgid: String,
    val itemType: String,
    val cellSize: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

}
