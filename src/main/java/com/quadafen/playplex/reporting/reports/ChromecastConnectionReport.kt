/*
 * Carries Chromecast connection state for the current content and passes itself to the tracker
 * when track runs.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ChromecastConnectionReport(
    val movieName: String,
    val sourceView: String,
    val currentPlayheadPosition: Int,
    val mgid: String?,
    val isCasting: Boolean,
    val castApi: String? = null
) : Report {
    /**
     * These four copy constructor values under second names when the object is built; they sit
     * outside the constructor, so equals, hashCode and toString ignore them.
     */
    val pageName: String = movieName
    val playhead: Int = currentPlayheadPosition
    val streamRef: String? = mgid
    val isChromecastConnected: Boolean = isCasting

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
