/*
 * Holds a full-screen toggle event for an mgid. If fullScreen is not given, it defaults to true.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class NavigationFullScreenToggledEdenReport(
        val mgid: String, val fullScreen: Boolean = true
) : PlayerEdenReport {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
