/*
 * A singleton event with no payload, passed to the tracker's report overload for this type.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

object AdPlayComscoreReport : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
