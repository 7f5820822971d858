/*
 * Has no fields, so track always hands the same single instance to the tracker's matching report
 * call.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

object ContentErrorComscoreReport : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
