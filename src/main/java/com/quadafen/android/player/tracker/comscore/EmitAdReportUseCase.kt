/*
 * Turns player ad events into Comscore reports and emits them on the given flow collector. The
 * invoke method runs two independent passes over the same event, first for ad lifecycle events and
 * then for user ad actions, and an event that matches neither produces nothing. An ad start emits
 * a start report built from the ad, content and pod data, followed by a play report. An ad resume
 * and the play action emit a play report, the pause action emits a pause report, and all other
 * lifecycle events are dropped. The class keeps no state between calls.
 */
package com.quadafen.android.player.tracker.comscore

import com.quadafen.android.player.events.data.advertisement.AdPodType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.playplex.reporting.reports.player.comscore.AdPauseComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.AdPlayComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.AdStartComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class EmitAdReportUseCase @Inject constructor() {

    suspend operator fun invoke(
        collector: FlowCollector<PlayerComscoreReport>,
        event: Event<out ContentData>
    ) {
        // Both passes run for every event, and each returns early on types it does not handle, so
        // an event is reported only by the pass whose type it matches.
        emitAdEventsReport(collector, event)
        emitAdActionReport(collector, event)
    }

    private suspend fun emitAdActionReport(
        collector: FlowCollector<PlayerComscoreReport>,
        event: Event<out ContentData>
    ) {
        if (event !is AdActionEvent) {
            return
        }
        // The empty also turns the when into an expression, so the compiler requires every
        // AdActionEvent subtype to be covered and a new subtype will not build until it is mapped
        // here.
        when (event) {
            is AdActionEvent.Pause -> collector.emit(AdPauseComscoreReport)
            is AdActionEvent.Play -> collector.emit(AdPlayComscoreReport)
        }.also { }
    }

    private suspend fun emitAdEventsReport(
        collector: FlowCollector<PlayerComscoreReport>,
        event: Event<out ContentData>
    ) {
        if (event !is AdEvent) {
            return
        }
        when (event) {
            is AdEvent.Start -> {
                // The start report goes out before the play report, so a collector always sees
                // start and then play for the same ad.
                collector.emit(generateAdStartReport(event))
                collector.emit(AdPlayComscoreReport)
            }
            is AdEvent.Tick -> {
                // do nothing
            }
            is AdEvent.Resume -> collector.emit(AdPlayComscoreReport)
            is AdEvent.Interrupted -> {
                // do nothing
            }
            is AdEvent.LearnMoreClicked -> {
                // do nothing
            }
            is AdEvent.End -> {
                // do nothing
            }
            is AdEvent.Skipped -> {
                // do nothing
            }
            is AdEvent.LoadingEnded -> {
                // do nothing
            }
            is AdEvent.LoadingStarted -> {
                // do nothing
            }
            is AdEvent.Progress -> {
                // do nothing
            }
        }
    }

    private fun generateAdStartReport(event: AdEvent<out ContentData>): PlayerComscoreReport {
        // isLive is true only for PlutoTv or LiveSimulcast content, and every other ContentData is
        // reported as not live.
        return AdStartComscoreReport(
            id = event.adData.id.value,
            isLive = (event.contentData is PlutoTv || event.contentData is LiveSimulcast),
            durationInMillis = event.adData.duration.value,
            adType = toReportAdPodType(event.adPodData.type)
        )
    }

    private fun toReportAdPodType(adPodType: AdPodType): AdStartComscoreReport.AdType {
        return when (adPodType) {
            AdPodType.PRE_ROLL -> AdStartComscoreReport.AdType.PRE_ROLL
            AdPodType.MID_ROLL -> AdStartComscoreReport.AdType.MID_ROLL
            AdPodType.POST_ROLL -> AdStartComscoreReport.AdType.POST_ROLL
            // An unknown pod type is sent as TYPE_UNSET rather than being dropped, so an ad start
            // is still reported when the pod position is unknown.
            AdPodType.TYPE_UNKNOWN -> AdStartComscoreReport.AdType.TYPE_UNSET
        }
    }
}
