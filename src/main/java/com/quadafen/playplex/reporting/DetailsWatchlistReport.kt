/*
 * A watchlist add or remove event tied to a details Page, which passes itself to the given
 * tracker.
 */
package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class DetailsWatchlistReport(
    val action: WatchlistAction,
    val title: String,
    val page: Page
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
