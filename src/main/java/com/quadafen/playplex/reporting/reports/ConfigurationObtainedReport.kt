/*
 * Records when the configuration was generated and when it was received, as two Instants, and
 * hands itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker
import org.threeten.bp.Instant

data class ConfigurationObtainedReport(
    val generationTime: Instant,
    val receiveTime: Instant
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
