/*
 * Records a named generic action with a key-value payload and hands itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class EdenGenericActionReport(
    val actionName: String,
    val actionPayload: Map<String, Any>
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
