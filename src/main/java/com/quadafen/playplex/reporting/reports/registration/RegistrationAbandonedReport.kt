/*
 * Holds page data plus a String-to-Boolean map, and passes itself to a tracker when tracked.
 */
package com.quadafen.playplex.reporting.reports.registration

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.tracker.BaseTracker

class RegistrationAbandonedReport(
    val edenPageData: EdenPageData,
    val formFieldsMap: Map<String, Boolean>
) : Report {
    /**
     * Passing this with its concrete static type lets Kotlin overload resolution pick a report
     * method specific to this class.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
