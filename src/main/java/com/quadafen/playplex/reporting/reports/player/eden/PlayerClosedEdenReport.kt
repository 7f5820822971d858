/*
 * An immutable record of a player close, holding the id, the playhead in seconds and the episode
 * flag.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class PlayerClosedEdenReport(
    val mgid: String,
    val playheadInSeconds: Int,
    val isEpisode: Boolean
) : PlayerEdenReport {
    /**
     * Passes this report to the tracker as the argument.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
