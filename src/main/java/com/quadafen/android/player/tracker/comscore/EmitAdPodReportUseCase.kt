/*
 * Maps ad pod events to Comscore reports and emits them into the caller's flow. It ignores all
 * other event types.
 */
package com.quadafen.android.player.tracker.comscore

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.tracker.comscore.mapper.generateAdPodEndReport
import com.quadafen.android.player.tracker.comscore.mapper.generateAdPodInterruptedReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

internal class EmitAdPodReportUseCase @Inject constructor(
) {
    /**
     * Callers must supply the FlowCollector as the receiver, as in with(useCase) {
     * collector(event) }.
     */
    suspend operator fun FlowCollector<PlayerComscoreReport>.invoke(event: Event<out ContentData>) {
        // Smart-casts the event so the branches below match only ad pod subtypes.
        if (event !is AdPodEvent) return

        // End and Interrupted each emit one report built by a mapper extension, while Start and
        // Resume emit nothing.
        when (event) {
            is AdPodEvent.Start, is AdPodEvent.Resume ->
                /*no-op*/
                return
            is AdPodEvent.End ->
                event.generateAdPodEndReport().let { emit(it) }
            is AdPodEvent.Interrupted ->
                event.generateAdPodInterruptedReport().let { emit(it) }
        }
    }
}
