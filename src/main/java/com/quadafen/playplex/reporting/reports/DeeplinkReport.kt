package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The campaign is read from the deeplink by the base class.
 */
class DeeplinkReport(
    val destinationPageName: String,
    val vidTitle: String,
    val deeplink: String,
    val source: String,
    val adjustTrackerData: AdjustTrackerData?
) : DeeplinkCampaignBaseReport(deeplink) {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
