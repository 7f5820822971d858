/*
 * Holds one error with its mgid, playhead position in seconds, code and message, plus optional
 * player error code and metadata, and passes itself to the tracker when tracked.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class TopazErrorReport(
    val mgid: String,
    val playheadInSeconds: Int,
    val code: String,
    val message: String,
    val severityLevel: Int = SEVERITY_LEVEL,
    val playerErrorCode: Int? = null,
    val metadata: Metadata? = null
) : Report {

    companion object {
        /**
         * Used as the severityLevel default whenever a caller gives no severity.
         */
        const val SEVERITY_LEVEL = -1
    }

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
