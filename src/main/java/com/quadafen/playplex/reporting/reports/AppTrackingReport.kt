/*
 * Reports app tracker ids, optional Adjust attribution data and an optional deeplink campaign.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.tracker.BaseTracker

class AppTrackingReport(
    val appTrackerIdsMap: Map<String, String> = emptyMap(),
    val adjustTrackerData: AdjustTrackerData? = null,
    val deeplinkCampaign: String? = null
) : DeeplinkCampaignBaseReport(deeplinkCampaign.orEmpty()) {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
