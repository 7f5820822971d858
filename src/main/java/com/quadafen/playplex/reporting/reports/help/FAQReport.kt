/*
 * Data-free FAQ event; track passes this instance to the tracker's report overload.
 */
package com.quadafen.playplex.reporting.reports.help

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class FAQReport : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
