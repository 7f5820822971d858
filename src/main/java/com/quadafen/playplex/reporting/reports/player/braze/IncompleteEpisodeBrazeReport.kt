/*
 * Has the same fields as FullWatchedEpisodeBrazeReport, but as a separate type it lets the tracker
 * resolve a different report overload.
 */
package com.quadafen.playplex.reporting.reports.player.braze

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class IncompleteEpisodeBrazeReport(
    val episodeTitle: String,
    val seriesTitle: String,
) : PlayerBrazeReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
