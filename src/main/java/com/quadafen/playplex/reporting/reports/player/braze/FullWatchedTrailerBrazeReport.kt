/*
 * PlayerBrazeReport holding the content title of a fully watched trailer; track hands it to the
 * tracker.
 */
package com.quadafen.playplex.reporting.reports.player.braze

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class FullWatchedTrailerBrazeReport(
    val contentTitle: String
) : PlayerBrazeReport {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
