/*
 * Has the same shape as the registration abandoned report: page data plus a String-to-Boolean map,
 * handed to a tracker on track.
 */
package com.quadafen.playplex.reporting.reports.signin

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.tracker.BaseTracker

class SignInAbandonedReport(
    val edenPageData: EdenPageData,
    val formFieldsMap: Map<String, Boolean>
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
