/*
 * Pairs a page view report with the new screen orientation and hands itself to the tracker when
 * tracked.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ViewOrientationChangedReport(
    val pageViewReport: PageViewReport,
    val orientation: Orientation
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Each orientation keeps a lowercase code string separate from its enum name.
     */
    enum class Orientation(val code: String) {
        LANDSCAPE("landscape"),
        PORTRAIT("portrait")
    }

}
