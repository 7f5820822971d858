package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * pageName defaults to null; reports built without one compare equal.
 */
data class ProfileSelectorReport(
    /**
     * Name of the specific profile selector screen displayed.
     */
    val pageName: String? = null
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
