/*
 * Holds the data for the start of an ad break and passes itself to a tracker; every field except
 * the ad type may be null.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AdBreakStartEdenReport(
        val mgid: String?,
        val adPlayhead: Long?,
        val metadata: Metadata?,
        val adType: AdStartEdenReport.AdType) : PlayerEdenReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
