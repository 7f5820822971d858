/*
 * Emits an Eden report into the given collector only for critical player errors. Non-fatal errors
 * and events that are not player errors pass through without any output.
 */
package com.quadafen.android.player.tracker.eden

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.CriticalErrorEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.NonFatalErrorEvent
import com.quadafen.android.player.events.data.event.PlayerErrorEvent
import com.quadafen.android.player.tracker.eden.mapper.toEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

class EmitErrorReportUseCase @Inject constructor() {

    suspend operator fun invoke(
        report: FlowCollector<PlayerEdenReport>,
        event: Event<ContentData>
    ) = when (event) {
        is PlayerErrorEvent -> {
            // Only the critical branch calls emit, so a non-fatal error leaves the collector
            // untouched.
            when (event) {
                is CriticalErrorEvent -> {
                    report.emit(event.toEdenReport())
                }
                is NonFatalErrorEvent -> {
                    //do nothing, no need to track
                }
            }
        }
        else -> Unit
    }

}
