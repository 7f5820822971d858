/*
 * Holds the fromDeeplink flag, the mvpd code and an optional name, and hands itself to the tracker
 * in track.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class MvpdAuthCompleteReport(
    val fromDeeplink: Boolean,
    val mvpdCode: String,
    val mvpdName: String? = null,
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
