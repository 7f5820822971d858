/*
 * Records the playhead position in milliseconds after a seek ends, and whether playback was
 * running during the seek, then passes itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.tracker.BaseTracker

data class ContentSeekDoneComscoreReport(val playheadPositionMillis: Long, val seekedWhilePlaying: Boolean) : PlayerComscoreReport {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
