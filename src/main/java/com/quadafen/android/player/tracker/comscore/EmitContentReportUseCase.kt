/*
 * Turns content playback events and user content actions into Comscore reports on the given
 * collector. Unlike the ad and error use cases, it keeps three flags across calls, so one instance
 * must see one playback's events in order. A Progress event marks playback as started, which
 * enables loading start and loading end reports, and End or Interrupted clears that mark again.
 * SeekStart records whether the seek happened while playing and arms a pending seek, and the next
 * LoadingEnded emits a seek done report carrying that value and then disarms it.
 */
package com.quadafen.android.player.tracker.comscore

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.playplex.reporting.reports.player.comscore.ContentEndComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentInterruptedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentLoadingEndedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentLoadingStartedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentPauseComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentPlayComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentProgressComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentSeekDoneComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentSeekStartedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentStartComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flags live in the instance, so sharing one instance across concurrent playbacks would mix
 * their seek and progress state.
 */
class EmitContentReportUseCase @Inject constructor() {

    /**
     * Flag that is true if you seeked while playing otherwise false.
     */
    private val seekedWhilePlaying = AtomicBoolean(false)

    /**
     * Set when a seek starts; a seek done report is sent on the next loading end while it is set.
     */
    private val seekPending = AtomicBoolean(false)

    /**
     * Flag to prevent sending Comscore buffering events before a progress has been received.
     */
    private val progressStarted = AtomicBoolean(false)

    suspend operator fun invoke(
        collector: FlowCollector<PlayerComscoreReport>,
        event: Event<out ContentData>
    ) {
        // Lifecycle events are handled before user actions, and an event that is neither produces
        // no report.
        emitContentEventsReportFlow(collector, event)
        emitContentActionReportFlow(collector, event)
    }

    private suspend fun emitContentActionReportFlow(
        collector: FlowCollector<PlayerComscoreReport>,
        event: Event<out ContentData>
    ) {
        if (event !is ContentActionEvent) {
            return
        }
        when (event) {
            is ContentActionEvent.SeekStart -> {
                // The stored value is read later, when loading ends, so it is kept here rather
                // than reported now.
                seekedWhilePlaying.set(event.seekedWhilePlaying.value)
                // Mark that we are seeking, so the next loading end reports the seek as done.
                seekPending.set(true)
                collector.emit(ContentSeekStartedComscoreReport)
            }
            is ContentActionEvent.SeekDone -> seekedWhilePlaying.set(event.seekedWhilePlaying.value)
            is ContentActionEvent.Play -> collector.emit(
                ContentPlayComscoreReport(
                    event.playbackPosition.value
                )
            )
            is ContentActionEvent.Pause -> collector.emit(
                ContentPauseComscoreReport
            )
        }.also { }
    }

    private suspend fun emitContentEventsReportFlow(
        collector: FlowCollector<PlayerComscoreReport>,
        event: Event<out ContentData>
    ) {
        if (event !is ContentEvent) {
            return
        }
        when (event) {
            is ContentEvent.Start -> collector.emit(
                ContentStartComscoreReport(
                    event.playbackPosition.value
                )
            )
            is ContentEvent.End -> {
                // Clearing the mark suppresses loading reports until the next Progress. For
                // example, Progress, then End, then LoadingStarted sends no loading started
                // report.
                progressStarted.set(false)
                collector.emit(ContentEndComscoreReport)
            }
            is ContentEvent.Tick -> {
                // do nothing
            }
            is ContentEvent.Resume -> collector.emit(
                ContentPlayComscoreReport(
                    event.playbackPosition.value
                )
            )
            is ContentEvent.Progress -> {
                // The first Progress enables buffering reports, so loading during the initial
                // startup, before any progress arrives, is never reported.
                progressStarted.set(true)
                collector.emit(ContentProgressComscoreReport(event.playbackPosition.value))
            }
            is ContentEvent.Interrupted -> {
                progressStarted.set(false)
                collector.emit(ContentInterruptedComscoreReport)
            }
            is ContentEvent.LoadingEnded -> {
                // Loading end is reported only after progress has started, but the seek check
                // below runs either way.
                if (progressStarted.get()) {
                    collector.emit(
                        ContentLoadingEndedComscoreReport(
                            event.playbackPosition.value
                        )
                    )
                }
                // getAndSet reads and clears the flag in one step, so one seek gives at most one
                // seek done report. For example, SeekStart while playing, then LoadingEnded at
                // 5000 emits a seek done report with 5000 and true, and a second LoadingEnded
                // emits none.
                if (seekPending.getAndSet(false)) {
                    collector.emit(
                        ContentSeekDoneComscoreReport(
                            event.playbackPosition.value,
                            seekedWhilePlaying.get()
                        )
                    )
                }
            }
            is ContentEvent.LoadingStarted -> {
                // This uses the same progress gate as loading end, so buffering start and end
                // reports are only sent in pairs after playback has begun.
                if (progressStarted.get()) {
                    collector.emit(
                        ContentLoadingStartedComscoreReport(
                            event.playbackPosition.value
                        )
                    )
                }
            }
        }
    }
}
