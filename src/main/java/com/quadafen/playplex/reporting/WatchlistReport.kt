/*
 * A watchlist add or remove event with its title and act page name, passed to a tracker on track.
 */
package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class WatchlistReport(
    val action: WatchlistAction,
    val title: String,
    val actPageName: String
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
