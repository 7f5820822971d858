package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Both fields are non-null, so absent values go in as blank or "none" text.
 */
data class ContainerEnteredReport(
    /**
     * Container franchise name. Populated only with content based contains. Blank for other contains.
     */
    val containerFranchise: String,

    /**
     * Type of CI Container displayed. Such as “Carousel” or “Show Feed”. Use "none" if is not present.
     */
    val containerType: String
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
