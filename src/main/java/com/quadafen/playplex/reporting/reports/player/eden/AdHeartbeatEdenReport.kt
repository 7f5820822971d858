/*
 * Records an ad heartbeat with its playhead position and ad references, and hands itself to a
 * tracker's report method.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AdHeartbeatEdenReport(
        val mgid: String, val adRef: String, val creativeRef: String?,
        val adPlayhead: Long
) : PlayerEdenReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
