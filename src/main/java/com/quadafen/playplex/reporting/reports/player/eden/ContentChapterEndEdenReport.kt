/*
 * Holds the chapter, stream and playhead seconds at a chapter's end and passes itself to a
 * tracker.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

internal data class ContentChapterEndEdenReport(
    val chapterMgid: String,
    val streamMgid: String,
    val playheadInSeconds: Int
) : PlayerEdenReport {

    /**
     * The chapter identifier is required here, unlike in the buffering reports.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
