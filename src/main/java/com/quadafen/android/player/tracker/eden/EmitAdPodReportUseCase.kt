/*
 * Turns ad pod events into ad break reports. Start and End each emit one report built by a mapper
 * extension, while Resume and Interrupted emit nothing.
 */
package com.quadafen.android.player.tracker.eden

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.tracker.eden.mapper.generateAdBreakEndReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdBreakStartReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

class EmitAdPodReportUseCase @Inject constructor() {

    suspend operator fun invoke(
        flowCollector: FlowCollector<PlayerEdenReport>,
        event: Event<out ContentData>
    ) {
        // Other event types return without emitting anything, so callers can pass every player
        // event here.
        if (event !is AdPodEvent) return

        when (event) {
            is AdPodEvent.Start -> flowCollector.emit(event.generateAdBreakStartReport())
            is AdPodEvent.Resume -> Unit
            is AdPodEvent.End -> flowCollector.emit(event.generateAdBreakEndReport())
            is AdPodEvent.Interrupted -> Unit
        }
    }
}
