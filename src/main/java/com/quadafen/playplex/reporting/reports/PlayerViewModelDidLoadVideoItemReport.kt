/*
 * Holds the metadata of a loaded video item as an immutable report. Only length, programTitle,
 * contentType and mgid must be passed, and every other field defaults to null when it is omitted.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class PlayerViewModelDidLoadVideoItemReport(
    val length: Long?,
    val parentTitle: String? = null,
    val programTitle: String?,
    val contentType: EntityType,
    val mgid: String,
    val stationTitle: String? = null,
    val comscoreGenre: String? = null,
    val publisherName: String? = null,
    val airingDate: DateModel? = null,
    val publishDate: DateModel? = null,
    val episodeTitle: String? = null,
    val episodeNumber: String? = null,
    val seasonNumber: String? = null
) : Report {
    /**
     * Hands the report to the tracker as this class's own type, so Kotlin picks which report
     * overload runs at compile time.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
