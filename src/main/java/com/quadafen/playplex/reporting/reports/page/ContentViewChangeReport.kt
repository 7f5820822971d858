package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Episode and season are strings so they keep leading zeros and allow "none": episode 5 is sent as
 * "05".
 */
data class ContentViewChangeReport(
    /**
     * Media ID of the content
     */
    val mgid: String,

    /**
     * Content type.
     */
    val contentType: String,

    /**
     * Content title
     */
    val contentTitle: String,

    /**
     * Franchise associated with the content.
     */
    val contentFranchise: String,

    /**
     * Two digit number of the episode, or none for musical content.
     */
    val contentEpisodeNumber: String,

    /**
     * Two digit number of the season, or none for musical content.
     */
    val contentSeasonNumber: String
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
