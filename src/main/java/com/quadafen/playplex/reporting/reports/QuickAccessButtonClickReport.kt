/*
 * Records a quick access button click on a page and hands itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class QuickAccessButtonClickReport(val page: Page, val accessAction: String, val title: String) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Replaces the data-class default format with braces and space-separated fields, and no
     * commas.
     */
    override fun toString(): String {
        return "QuickAccessButtonClickReport{" +
            "page=$page" +
            " accessAction=$accessAction" +
            " title=$title" +
            "}"
    }

}
