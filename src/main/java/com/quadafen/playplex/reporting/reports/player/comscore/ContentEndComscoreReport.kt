/*
 * A singleton event with no payload, forwarded to the tracker's report overload for its type.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

object ContentEndComscoreReport : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
