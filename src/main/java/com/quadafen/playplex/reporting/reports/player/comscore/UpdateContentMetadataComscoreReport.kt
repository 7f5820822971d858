/*
 * Bundles the content metadata for one item into an immutable value and hands it to the tracker's
 * report call.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Only airingDate, publishDate and episodeTitle may be null; episode and season numbers are held
 * as strings, and data class equality compares every field.
 */
data class UpdateContentMetadataComscoreReport(
    val mgid: String,
    val programTitle: String,
    val length: Long,
    val comscoreContentType: ComscoreContentType,
    val comscoreGenre: String,
    val airingDate: Long?,
    val publishDate: Long?,
    val episodeTitle: String?,
    val episodeNumber: String,
    val seasonNumber: String,
    val isEpisode: Boolean
) : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
