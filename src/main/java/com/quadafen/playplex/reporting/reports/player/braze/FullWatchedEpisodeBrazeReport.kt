/*
 * Holds an episode title and a series title, and passes itself to the tracker's report overload
 * for this type.
 */
package com.quadafen.playplex.reporting.reports.player.braze

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class FullWatchedEpisodeBrazeReport(
    val episodeTitle: String,
    val seriesTitle: String,
) : PlayerBrazeReport {

    /**
     * Kotlin picks the report overload at compile time from this class's static type, so the
     * tracker gets the concrete type without casting.
     */
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
