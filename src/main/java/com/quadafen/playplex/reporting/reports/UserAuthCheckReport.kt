/*
 * Carries auth days, whether auth expired and where it was purchased, and hands itself to the
 * tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class UserAuthCheckReport(val authDays: Long, val authExpired: Boolean?, val purchasedFrom: String?) :
    Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Printing shows none of the fields, while equals and hashCode still use all three.
     */
    override fun toString(): String {
        return "UserAuthCheckReport{}"
    }

}
