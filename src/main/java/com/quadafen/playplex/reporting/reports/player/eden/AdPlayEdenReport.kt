/*
 * Describes an ad play event and passes itself to a tracker; unlike the pause report, its creative
 * reference cannot be null.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AdPlayEdenReport(
        val adId: String,
        val mgid: String,
        val adPlayhead: Long,
        val creativeRef: String
) : PlayerEdenReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
