/*
 * Carries an mgid and a Metadata that may be null to the tracker's report overload for this type.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AdPodEndComscoreReport(val mgid: String, val metadata: Metadata?) :
    PlayerComscoreReport {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
