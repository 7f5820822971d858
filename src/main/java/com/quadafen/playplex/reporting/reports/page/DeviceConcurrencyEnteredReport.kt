package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Both values are required with no defaults, so every report names the page and active bar
 * element.
 */
data class DeviceConcurrencyEnteredReport(
    /**
     * Name of the page where concurrency limit was reached: Homepage, Live, On Demand, Search.
     */
    val pageName: String,

    /**
     * Navigation id code of the bar element that was active during the concurrency screen display: Home, Live, On Demand, Search.
     */
    val navId: String
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
