/*
 * A stateless singleton event that is handed to the tracker's matching report overload.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

object AdPauseComscoreReport : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
