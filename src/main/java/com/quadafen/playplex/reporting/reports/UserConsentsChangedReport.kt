/*
 * Carries a map of consent flags and passes itself to the tracker when tracked.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class UserConsentsChangedReport(val data: Map<String, Boolean>) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Equality and hashCode both rest only on the map, so two reports with the same entries
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsentsChangedReport) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

}
