/*
 * Holds an ad-stop event's values, with optional creative reference and metadata, and passes
 * itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

internal data class AdStopEdenReport(
    val adId: String,
    val mgid: String,
    val adPlayhead: Long,
    val creativeRef: String?,
    val metadata: Metadata?
) : PlayerEdenReport {

    /**
     * Overload resolution picks the tracker's report method for this class's static type.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
