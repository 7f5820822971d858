/*
 * Data class holding a search phrase and its result strings, reported by handing itself to a
 * tracker.
 */
package com.quadafen.playplex.reporting.reports.search

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class SearchResultsReport(
    val phrase: String,
    val results: List<String>
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
