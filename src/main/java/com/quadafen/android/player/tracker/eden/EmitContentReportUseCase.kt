/*
 * Converts player content events into Eden reports and emits them into a collector that the caller
 * supplies. Progress and heartbeat reports are throttled against two baselines that persist across
 * calls, so every call to one instance shares them. Each event goes through content-event
 * handling, then content-action handling, then ad-break handling. Start, Resume and the end of an
 * ad pod reset the baselines that later Progress and Tick events are measured against.
 */
package com.quadafen.android.player.tracker.eden

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentActionEvent.Play
import com.quadafen.android.player.events.data.event.ContentActionEvent.SeekStart
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.ContentEvent.LoadingStarted
import com.quadafen.android.player.events.data.event.ContentEvent.Progress
import com.quadafen.android.player.events.data.event.ContentEvent.Resume
import com.quadafen.android.player.events.data.event.ContentEvent.Start
import com.quadafen.android.player.events.data.event.ContentEvent.Tick
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.tracker.eden.mapper.toEdenReport
import com.quadafen.android.player.tracker.eden.util.Clock
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

class EmitContentReportUseCase @Inject constructor(
    private val clock: Clock
) {

    /**
     * Heartbeat baseline in wall-clock milliseconds, starting at construction time, so a Tick that
     * arrives before Start still waits a full interval.
     */
    private val heartbeatLastFiredMillis = AtomicLong(clock.currentTimeInMillis())
    /**
     * Progress baseline is a playback position in milliseconds, not a wall-clock time.
     */
    private val progressMarkerLastFiredMillis = AtomicLong(0)

    suspend operator fun invoke(
        report: FlowCollector<PlayerEdenReport>,
        event: Event<ContentData>,
        config: PlayerEdenTrackerConfig
    ) {
        report.emitContentEventsReportFlow(event, config)
        report.emitContentActionReportFlow(event)
        handleAdBreakFlow(event)
    }

    private fun handleAdBreakFlow(event: Event<ContentData>) {
        when (event) {
            is AdPodEvent.End -> {
                // After an ad pod, the next progress marker is counted from the content position
                // where the ads ended, and the heartbeat restarts from the current time.
                progressMarkerLastFiredMillis.set(event.contentPlaybackPosition.value)
                heartbeatLastFiredMillis.set(clock.currentTimeInMillis())
            }
            else -> Unit
        }
    }

    private suspend fun FlowCollector<PlayerEdenReport>.emitContentActionReportFlow(
        event: Event<ContentData>
    ) = when (event) {
        is ContentActionEvent -> {
            when (event) {
                is Play -> emit(event.toEdenReport())
                is ContentActionEvent.Pause -> emit(event.toEdenReport())
                is SeekStart -> emit(event.toEdenReport())
                is ContentActionEvent.SeekDone -> Unit
            }
        }

        else -> {
            Unit
        }
    }

    private suspend fun FlowCollector<PlayerEdenReport>.emitContentEventsReportFlow(
        event: Event<ContentData>,
        config: PlayerEdenTrackerConfig
    ) = when (event) {
        is ContentEvent -> {
            when (event) {
                is Start -> {
                    // With a 30000 ms interval, this reset makes the first marker fire on the
                    // first Progress at position 30000 or later.
                    progressMarkerLastFiredMillis.set(0)
                    heartbeatLastFiredMillis.set(clock.currentTimeInMillis())
                    emit(event.toEdenReport())
                }
                is Resume -> {
                    // Resume only moves the baselines and emits nothing.
                    progressMarkerLastFiredMillis.set(event.playbackPosition.value)
                    heartbeatLastFiredMillis.set(clock.currentTimeInMillis())
                }
                is Progress -> {
                    handleProgressEvent(
                        event = event,
                        progressMarkerTimeInterval = config.progressMarkerTimeIntervalMs.value
                    )
                }
                is Tick -> handleTickEvent(event, config.videoHeartbeatIntervalMs.value)
                is ContentEvent.End -> {
                    emit(event.toEdenReport())
                }
                is ContentEvent.Interrupted -> Unit
                is LoadingStarted -> {
                    emit(event.toEdenReport())
                }
                is ContentEvent.LoadingEnded -> {
                    emit(event.toEdenReport())
                }
            }
        }
        else -> {
        }
    }

    private suspend fun FlowCollector<PlayerEdenReport>.handleProgressEvent(
        event: Progress<ContentData>,
        progressMarkerTimeInterval: Int
    ) {
        // If the last marker was at 60000 and the interval is 30000, position 85000 gives 25000
        // and nothing is emitted, while position 90000 emits and becomes the new baseline. A
        // backward seek makes the difference negative, so no marker fires until the position
        // passes the old baseline plus the interval.
        val isProgressMarkerNeedToBeFired = (event.playbackPosition.value - progressMarkerLastFiredMillis.get()
                >= progressMarkerTimeInterval)
        if (isProgressMarkerNeedToBeFired) {
            emit(event.toEdenReport())
            progressMarkerLastFiredMillis.set(event.playbackPosition.value)
        }
    }

    private suspend fun FlowCollector<PlayerEdenReport>.handleTickEvent(
        event: Tick<ContentData>,
        videoHeartbeatInterval: Int
    ) {
        // Ticks for PlutoTv content never emit and never move the heartbeat baseline.
        val isPlutoTv = event.contentData is PlutoTv
        if (!isPlutoTv &&
            event.systemTimeStamp.value - heartbeatLastFiredMillis.get() >= videoHeartbeatInterval
        ) {
            emit(event.toEdenReport())
            // The baseline takes the tick's own timestamp rather than the clock, so intervals are
            // measured between tick timestamps.
            heartbeatLastFiredMillis.set(event.systemTimeStamp.value)
        }
    }
}
