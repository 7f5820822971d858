/*
 * Records a recommendation item click. recdataSource may be null, and itemPosition and
 * nextActPageName default to null when omitted.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class RecommendationItemClickedReport(val recdataSource: String?, val entityType: String, val actPageName: String, val itemPosition: Int? = null, val nextActPageName: String? = null) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

}
