/*
 * Marks the start of a seek with no data, so one shared singleton serves every report.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

object ContentSeekStartedComscoreReport : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
