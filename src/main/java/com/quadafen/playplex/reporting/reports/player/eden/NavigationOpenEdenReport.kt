/*
 * Holds a navigation open event for an mgid, tagged with a view-load UUID kept as a String.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class NavigationOpenEdenReport(
        val mgid: String,
        val viewLoadUuid: String
) : PlayerEdenReport {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
