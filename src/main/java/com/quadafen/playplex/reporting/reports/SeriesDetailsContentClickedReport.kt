/*
 * Records which title was clicked on a series details page, with its entity type, the page, and
 * the row and column where it sat, and then passes itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class SeriesDetailsContentClickedReport(
    val seriesTitle: String,
    val contentTitle: String,
    val entityType: EntityType,
    val currentPage: Page,
    val row: Int,
    val column: Int
) : Report {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
