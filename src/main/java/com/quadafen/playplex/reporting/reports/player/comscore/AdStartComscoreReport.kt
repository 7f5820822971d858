package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * durationInMillis is a Long of milliseconds, so a 30-second ad passes 30000.
 */
data class AdStartComscoreReport(
    val id: String,
    val isLive: Boolean,
    val durationInMillis: Long,
    val adType: AdType
) : PlayerComscoreReport {

    enum class AdType {
        PRE_ROLL,     // Ad will show before content
        MID_ROLL,     // Ad will show during content
        POST_ROLL,    // Ad will show after content
        TYPE_UNSET    // Ad type has not been set
    }

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
