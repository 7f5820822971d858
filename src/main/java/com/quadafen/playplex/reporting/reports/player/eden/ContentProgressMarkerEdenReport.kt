/*
 * Holds a progress marker event for an mgid. The metadata is nullable, so a marker can be reported
 * without any metadata.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentProgressMarkerEdenReport(
        val mgid: String,
        val metadata: Metadata?
) : PlayerEdenReport {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
