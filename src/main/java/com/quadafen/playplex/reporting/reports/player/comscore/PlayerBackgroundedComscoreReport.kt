/*
 * Marks the player going to the background with no data, so one shared singleton serves every
 * report.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

object PlayerBackgroundedComscoreReport : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
