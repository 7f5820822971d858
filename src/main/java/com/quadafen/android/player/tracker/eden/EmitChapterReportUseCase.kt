/*
 * Emits Eden reports at chapter boundaries. A chapter Start or End event sends the matching report
 * to the collector, and other events send nothing. The class holds no state, so one instance can
 * handle any sequence of events.
 */
package com.quadafen.android.player.tracker.eden

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.ChapterEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.tracker.eden.mapper.generateContentChapterEndEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generateContentChapterStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

class EmitChapterReportUseCase @Inject constructor() {

    suspend operator fun invoke(
        collector: FlowCollector<PlayerEdenReport>,
        event: Event<ContentData>,
    ) {
        if (event !is ChapterEvent) {
            return
        }

        // Resume and both interruption kinds fall through without a report, so a chapter's reports
        // are only its start and its end.
        when (event) {
            is ChapterEvent.Start -> collector.emit(event.generateContentChapterStartEdenReport())
            is ChapterEvent.Resume -> Unit
            is ChapterEvent.End -> collector.emit(event.generateContentChapterEndEdenReport())
            is ChapterEvent.InterruptedBySeek -> Unit
            is ChapterEvent.Interrupted -> Unit
        }
    }
}
