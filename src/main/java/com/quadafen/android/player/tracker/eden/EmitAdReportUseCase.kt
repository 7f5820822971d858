/*
 * Turns player ad events into Eden reports sent to a flow collector. Each event goes through two
 * checks in turn, one for ad lifecycle events and one for user ad actions, and an event that
 * matches neither emits nothing. Start and Resume reset a shared heartbeat timestamp and emit a
 * start report followed by a play report. Tick events read that timestamp to emit a heartbeat only
 * after the configured interval has passed.
 */
package com.quadafen.android.player.tracker.eden

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.tracker.eden.mapper.generateAdHeartbeatEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdPauseReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdPlayReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdStartReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdStopReport
import com.quadafen.android.player.tracker.eden.mapper.generateNavigationClickedReport
import com.quadafen.android.player.tracker.eden.util.Clock
import com.quadafen.android.player.tracker.eden.util.toSeconds
import com.quadafen.playplex.reporting.Report

import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

class EmitAdReportUseCase @Inject constructor(
    private val clock: Clock
) {

    /**
     * Time in millis of the last heartbeat or ad start or resume. Because it starts at
     * construction, ticks that arrive before any Start still wait a full interval counted from
     * when this object was created.
     */
    private val heartbeatLastFiredMillis = AtomicLong(clock.currentTimeInMillis())

    suspend operator fun invoke(
        collector: FlowCollector<Report>,
        event: Event<ContentData>,
        config: PlayerEdenTrackerConfig,
    ) {
        // The action check runs after the lifecycle check, so if one event emits both kinds, the
        // lifecycle reports come first.
        emitAdEventsReport(collector, event, config)
        emitAdActionReport(collector, event)
    }

    private suspend fun emitAdEventsReport(
        collector: FlowCollector<Report>,
        event: Event<ContentData>,
        config: PlayerEdenTrackerConfig,
    ) {
        if (event !is AdEvent) {
            return
        }
        when (event) {
            is AdEvent.Start -> {
                // Resetting here makes the first heartbeat of an ad come a full interval after it
                // starts, not after an earlier ad's last heartbeat.
                heartbeatLastFiredMillis.set(clock.currentTimeInMillis())
                collector.emit(event.generateAdStartReport())
                collector.emit(event.generateAdPlayReport())
            }
            is AdEvent.End -> collector.emit(event.generateAdStopReport())
            is AdEvent.Progress -> Unit
            is AdEvent.LearnMoreClicked -> collector.emit(event.generateNavigationClickedReport())
            is AdEvent.LoadingStarted -> Unit
            is AdEvent.LoadingEnded -> Unit
            is AdEvent.Resume -> {
                // Resume is handled like Start, so a resumed ad re-sends start and play and
                // restarts the heartbeat wait.
                heartbeatLastFiredMillis.set(clock.currentTimeInMillis())
                collector.emit(event.generateAdStartReport())
                collector.emit(event.generateAdPlayReport())
            }
            is AdEvent.Interrupted -> Unit
            is AdEvent.Skipped -> Unit
            is AdEvent.Tick -> handleTickEvent(collector, event, config.adHeartbeatIntervalMs.value)
            else -> Unit
        }
    }

    private suspend fun handleTickEvent(
        collector: FlowCollector<Report>,
        event: AdEvent.Tick<ContentData>,
        heartbeatInterval: Int,
    ) {
        // A tick whose position converts to zero seconds emits nothing and leaves the timestamp
        // alone.
        if (event.playbackPosition.toSeconds() == 0) {
            return
        }
        // Skip until the heartbeat interval has elapsed since the last heartbeat
        if (event.systemTimeStamp.value - heartbeatLastFiredMillis.get() < heartbeatInterval) {
            return
        }
        // With a 30000 ms interval and a last heartbeat at 10000, a tick at 39999 gives 29999 and
        // is skipped, while a tick at 40000 emits.
        collector.emit(event.generateAdHeartbeatEdenReport())
        // The tick's own timestamp is stored, not the clock, so the next wait is counted from this
        // heartbeat.
        heartbeatLastFiredMillis.set(event.systemTimeStamp.value)
    }

    private suspend fun emitAdActionReport(
        collector: FlowCollector<Report>,
        event: Event<ContentData>
    ) {
        if (event !is AdActionEvent) {
            return
        }
        // Only Play and Pause produce reports. Any other ad action is ignored.
        when (event) {
            is AdActionEvent.Play -> collector.emit(event.generateAdPlayReport())
            is AdActionEvent.Pause -> collector.emit(event.generateAdPauseReport())
            else -> Unit
        }
    }
}
