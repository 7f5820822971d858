/*
 * Pairs a content id with the player version string and forwards the pair to a tracker when
 * tracked.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class PlayerInfoEdenReport(
    val mgid: String,
    val playerVersion: String
) : PlayerEdenReport {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
