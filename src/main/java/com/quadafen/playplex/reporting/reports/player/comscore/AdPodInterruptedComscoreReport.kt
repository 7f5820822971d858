/*
 * Pairs an mgid with nullable Metadata, and data-class equality compares both; track forwards this
 * report to the tracker.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AdPodInterruptedComscoreReport(
    val mgid: String,
    val metadata: Metadata?
) : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
