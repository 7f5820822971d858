/*
 * Game page entry report; track passes it to the tracker.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class GamePageEntryReport(
    val id: String,
    val title: String,
    val shortTitle: String?,
    val parentTitle: String,
    val parentId: String?,
    val navId: String?
) : Report {
    /**
     * Both properties copy parentTitle at construction; because they are declared in the body,
     * they stay out of equals, hashCode, toString and copy.
     */
    val parentEntityTitle: String = parentTitle
    val contentContainer: String = parentTitle

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
