/*
 * Records a submitted search phrase, optional typeahead details and the engine used, then reports
 * itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports.search

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class SearchSubmittedReport(
    val phrase: String,
    val typeahead: SearchSubmittedTypeahead? = null,
    val engine: SearchEngine = SearchEngine(SearchEngineType.API, "neutron")
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
