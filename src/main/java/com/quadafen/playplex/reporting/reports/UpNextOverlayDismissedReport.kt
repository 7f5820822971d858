/*
 * Report with a string parameter map, empty by default, that hands itself to the tracker's report
 * method.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class UpNextOverlayDismissedReport(val params: Map<String, String> = emptyMap()) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)

}
