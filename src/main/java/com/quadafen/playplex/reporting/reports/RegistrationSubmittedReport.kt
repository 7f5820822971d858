/*
 * Reports a submitted registration with its Eden page data; date of birth and gender default to
 * null when the caller leaves them out.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class RegistrationSubmittedReport(
    val edenPageData: EdenPageDataContract,
    val dateOfBirth: String? = null,
    val gender: String? = null
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
