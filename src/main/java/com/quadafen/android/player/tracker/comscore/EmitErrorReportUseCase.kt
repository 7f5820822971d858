/*
 * Maps player errors to Comscore reports. Only a critical error emits the content error report,
 * while non-fatal errors and any non-error event produce nothing. The class keeps no state.
 */
package com.quadafen.android.player.tracker.comscore

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.CriticalErrorEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.NonFatalErrorEvent
import com.quadafen.android.player.events.data.event.PlayerErrorEvent
import com.quadafen.playplex.reporting.reports.player.comscore.ContentErrorComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class EmitErrorReportUseCase @Inject constructor() {

    suspend operator fun invoke(
        collector: FlowCollector<PlayerComscoreReport>,
        event: Event<out ContentData>
    ) {
        if (event !is PlayerErrorEvent) {
            return
        }
        // The empty also makes this when an expression, so each PlayerErrorEvent subtype must be
        // handled explicitly.
        when (event) {
            is NonFatalErrorEvent -> {
                // do nothing
            }
            is CriticalErrorEvent -> {
                // The error report carries no details from the event, so every critical error
                // produces the same report.
                collector.emit(ContentErrorComscoreReport)
            }
        }.also { }
    }
}
