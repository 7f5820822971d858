/*
 * Maps chapter start and end events to Eden chapter reports, each carrying the chapter mgid, the
 * stream's content mgid and the playback position in seconds.
 */
package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.ChapterEvent
import com.quadafen.android.player.tracker.eden.util.toSeconds
import com.quadafen.playplex.reporting.reports.player.eden.ContentChapterEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.ContentChapterStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport

/**
 * chapterData is read here without safe calls, unlike in the buffering mappers, because its type
 * on chapter events is not nullable.
 */
internal fun ChapterEvent.Start<out ContentData>.generateContentChapterStartEdenReport(): PlayerEdenReport =
    ContentChapterStartEdenReport(
        chapterMgid = chapterData.mgid.value,
        streamMgid = contentData.mgid.value,
        playheadInSeconds = playbackPosition.toSeconds()
    )

/**
 * The end report has the same shape as the start report, and its playhead keeps what toSeconds
 * returns with no toLong step.
 */
internal fun ChapterEvent.End<out ContentData>.generateContentChapterEndEdenReport(): PlayerEdenReport =
    ContentChapterEndEdenReport(
        chapterMgid = chapterData.mgid.value,
        streamMgid = contentData.mgid.value,
        playheadInSeconds = playbackPosition.toSeconds()
    )
