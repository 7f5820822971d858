/*
 * Wraps a page view report with a voice activity name and playhead in seconds for the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class VoiceCommandReport(
    val pageViewReport: PageViewReport,
    val activityName: String,
    val playheadInSeconds: Int
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
