/*
 * Periodically reports a content identifier with its playhead in seconds by passing itself to a
 * tracker.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

internal data class ContentHeartbeatEdenReport(
    val mgid: String,
    val playheadInSeconds: Int
) : PlayerEdenReport {

    /**
     * It carries no stream or chapter fields, only the identifier and playhead.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
