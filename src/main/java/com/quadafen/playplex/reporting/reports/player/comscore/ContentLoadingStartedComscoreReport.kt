/*
 * Has the same field as ContentLoadingEndedComscoreReport, but as a separate type it makes the
 * tracker resolve a different report overload.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentLoadingStartedComscoreReport(
    val playheadPositionMillis: Long
) : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
