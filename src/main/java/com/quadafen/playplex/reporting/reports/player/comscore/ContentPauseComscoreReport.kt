/*
 * A stateless singleton event that forwards itself to the tracker's report overload for this type.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

object ContentPauseComscoreReport : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
