/*
 * Records the trigger for a shown up-next overlay with optional string parameters, and hands
 * itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class UpNextOverlayDisplayedReport(val trigger: String, val parameters: Map<String, String> = emptyMap()) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
