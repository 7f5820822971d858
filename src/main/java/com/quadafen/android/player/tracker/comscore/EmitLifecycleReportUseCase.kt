/*
 * Turns player lifecycle events into Comscore reports and emits them into the given flow
 * collector, ignoring every other event type. A session start emits a session-created marker and
 * then a content metadata report stamped with the injected clock's time. Foregrounding emits a
 * report flagged live for simulcast and Pluto content, and backgrounding emits a backgrounded
 * report.
 */
package com.quadafen.android.player.tracker.comscore

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.android.player.tracker.comscore.mapper.toComscoreReport
import com.quadafen.android.player.tracker.comscore.time.Clock
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerBackgroundedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerForegroundedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerSessionCreatedComscoreReport

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

internal class EmitLifecycleReportUseCase @Inject constructor(
    private val clock: Clock
) {
    fun getCurrentSystemTime() = clock.currentTimeInMillis()

    suspend operator fun invoke(
        flowCollector: FlowCollector<PlayerComscoreReport>,
        event: Event<out ContentData>
    ) {
        // Events that are not lifecycle events return here without emitting anything.
        if (event !is LifecycleEvent) return
        when (event) {
            is LifecycleEvent.SessionCreated -> {
                // The marker is emitted before the metadata report, so collectors receive the
                // session marker first and the metadata second.
                flowCollector.emit(PlayerSessionCreatedComscoreReport)
                // The current time is read once here; the mapper uses it as the publish date for
                // live content.
                val report = event.toComscoreReport(getCurrentSystemTime())
                flowCollector.emit(report)
            }
            is LifecycleEvent.Foregrounded -> {
                val contentData = event.contentData
                // Only LiveSimulcast and PlutoTv count as live, so a Movie or Episode gives false.
                val isLive = when (contentData) {
                    is LiveSimulcast -> true
                    is PlutoTv -> true
                    else -> false
                }
                flowCollector.emit(PlayerForegroundedComscoreReport(isLive))
            }
            is LifecycleEvent.Backgrounded -> {
                flowCollector.emit(PlayerBackgroundedComscoreReport)
            }
            else -> {

            }

        }
    }
}
