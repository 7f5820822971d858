/*
 * Reports a game heartbeat with parent title, title and the seconds, as a Long, since the previous
 * heartbeat.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class GameHeartbeatReport(
    val parentEntityTitle: String,
    val title: String,
    val secondsSinceLastHeartbeat: Long
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
