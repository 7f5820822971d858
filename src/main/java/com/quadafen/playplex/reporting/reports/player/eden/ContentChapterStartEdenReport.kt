/*
 * Holds the chapter, stream and playhead seconds at a chapter's start and passes itself to a
 * tracker.
 */
package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.tracker.BaseTracker

internal data class ContentChapterStartEdenReport(
    val chapterMgid: String,
    val streamMgid: String,
    val playheadInSeconds: Int
) : PlayerEdenReport {

    /**
     * It has the same fields as the chapter-end report, so only the report overload tells them
     * apart.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
