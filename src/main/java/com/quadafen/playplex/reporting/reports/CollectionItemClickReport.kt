/*
 * Records a click on an item inside a collection, with its page, item title and collection title,
 * and forwards itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class CollectionItemClickReport(
    val page: Page,
    val title: String,
    val collectionTitle: String
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
