/*
 * Records a player error with id, playhead, code and message, and passes itself to the tracker's
 * report when tracked.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class PlayerErrorEdenReport(
    val mgid: String,
    val playheadInSeconds: Int,
    val code: String,
    val message: String,
    val severityLevel: Int = SEVERITY_LEVEL,
    val metadata: Metadata? = null
) : PlayerEdenReport {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    companion object {
        private const val SEVERITY_LEVEL = -1
    }
}
