/*
 * Records why a featured carousel was not shown, and track hands the report itself to the
 * tracker's report method.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class FeaturedCarouselNotShownReport(val cause: Cause) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Cause is sealed, so a when over it can cover every case. Only ErrorFetchingItems carries
     * data, which is the error that was thrown.
     */
    sealed interface Cause {
        object MissingFromScreenResponse : Cause
        object HasNoItems : Cause
        data class ErrorFetchingItems(val throwable: Throwable) : Cause
    }
}
