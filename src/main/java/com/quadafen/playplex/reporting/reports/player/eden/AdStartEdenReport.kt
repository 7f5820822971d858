/*
 * Captures the start of an ad and passes itself to a tracker. It records the ad's duration, live
 * flag, content and creative ids, roll type and playhead, with optional metadata.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AdStartEdenReport(
        val id: String,
        val duration: Long,
        val isLive: Boolean,
        val contentId: String,
        val creativeId: String,
        val adType: AdType,
        val adPlayhead: Long,
        val metadata: Metadata?,
) : PlayerEdenReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * AdBreakStartEdenReport also uses this enum for its adType field.
     */
    enum class AdType {
        PRE_ROLL,
        MID_ROLL,
        POST_ROLL,
        TYPE_UNSET
    }
}
