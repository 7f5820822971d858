/*
 * Holds the details of one search interaction as an immutable value and gives itself to a tracker
 * in a single call.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Callers that omit the trailing arguments get null, except isSubmitted and
 * isQueryRecentlyCachedSearchItems, which default to false.
 */
data class SearchReport(
    val searchType: String,
    val feedType: String,
    val searchQuery: String,
    val isInitiated: Boolean,
    val isSuccessful: Boolean,
    val isTypeAheadUsed: Boolean,
    val isAbandoned: Boolean,
    val isResultDisplayed: Boolean,
    val isResultClicked: Boolean,
    val itemPosition: String? = null,
    val isSubmitted: Boolean = false,
    val typeaheadPredictions: List<String>? = null,
    val typeaheadSelectedIndex: Int? = null,
    val isQueryRecentlyCachedSearchItems: Boolean? = false,
    val results: List<String>? = null
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
