/*
 * Holds an orientation change event for an mgid. The orientation is a plain String, so it accepts
 * any text.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class NavigationViewOrientationChangedEdenReport(
    val mgid: String, val orientation: String
) : PlayerEdenReport {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
