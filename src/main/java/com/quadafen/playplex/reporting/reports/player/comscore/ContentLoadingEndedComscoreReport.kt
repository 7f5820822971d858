/*
 * Carries a playhead position in milliseconds to the tracker's report overload for this type.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentLoadingEndedComscoreReport(val playheadPositionMillis: Long) :
    PlayerComscoreReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
