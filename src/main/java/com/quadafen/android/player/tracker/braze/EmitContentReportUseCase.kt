/*
 * Maps content playback events to reports and emits them into the FlowCollector the caller
 * supplies. Start and Resume record a playback position in this instance's mutable state. End
 * emits a full-watch report for an episode or a trailer clip. Interrupted emits an
 * incomplete-episode report only if the episode played at least the threshold since that recorded
 * position. Other events emit nothing. The stored position carries over between calls, so results
 * depend on the order in which events arrive.
 */
package com.quadafen.android.player.tracker.braze

import com.quadafen.android.player.events.data.content.Clip
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.playplex.reporting.reports.player.braze.FullWatchedEpisodeBrazeReport
import com.quadafen.playplex.reporting.reports.player.braze.FullWatchedTrailerBrazeReport
import com.quadafen.playplex.reporting.reports.player.braze.IncompleteEpisodeBrazeReport
import com.quadafen.playplex.reporting.reports.player.braze.PlayerBrazeReport
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class EmitContentReportUseCase @Inject constructor() {

    /**
     * Holds the position from the last Start or Resume event; it stays 0 until the first one
     * arrives, so an earlier Interrupted is measured from zero.
     */
    private var initialPlaybackPosition: Long = 0L

    suspend operator fun invoke(
        collector: FlowCollector<PlayerBrazeReport>,
        event: Event<out ContentData>
    ) {
        emitContentEventsReportFlow(collector, event)
    }

    private suspend fun emitContentEventsReportFlow(
        collector: FlowCollector<PlayerBrazeReport>,
        event: Event<out ContentData>
    ) {
        // Any event that is not a ContentEvent produces no report.
        if (event !is ContentEvent<*>) {
            return
        }
        // Titles are resolved before the type switch; a missing title becomes an empty string, and
        // non-episode content always gets an empty series title.
        val episodeTitle = getTitleByContentType(event.contentData) ?: ""
        val parentTitle = getSeriesTitleByContentType(event.contentData) ?: ""
        // The cast gives the branches below typed access to playbackPosition and to the
        // ContentEvent subclasses.
        val contentEvent = (event as ContentEvent<ContentData>)
        when (contentEvent) {
            is ContentEvent.Start, is ContentEvent.Resume -> {
                initialPlaybackPosition = contentEvent.playbackPosition.value
            }
            is ContentEvent.End -> {
                when {
                    // Episode is checked first; the trailer check applies only to Clip, and End on
                    // any other content emits nothing.
                    event.contentData is Episode -> {
                        collector.emit(
                            FullWatchedEpisodeBrazeReport(
                                episodeTitle = episodeTitle,
                                seriesTitle = parentTitle
                            )
                        )
                    }
                    isTrailer(event.contentData) -> {
                        collector.emit(
                            FullWatchedTrailerBrazeReport(
                                contentTitle = episodeTitle
                            )
                        )
                    }
                }
            }
            is ContentEvent.Interrupted -> {
                when {
                    event.contentData is Episode -> {
                        if (isEpisodeWatchedTillMinThreshold(contentEvent)) {
                            collector.emit(
                                IncompleteEpisodeBrazeReport(
                                    episodeTitle = episodeTitle,
                                    seriesTitle = parentTitle
                                )
                            )
                        }
                    }
                }
            }

            is ContentEvent.LoadingStarted,
            is ContentEvent.LoadingEnded,
            is ContentEvent.Progress,
            is ContentEvent.Tick -> {
                // No trigger reports for these events
            }
        }
    }

    /**
     * Example: Resume at 60,000 and Interrupted at 400,000 give 340,000, which meets the 300,000
     * threshold, so a report is emitted; a position below the stored one gives a negative
     * difference and no report.
     */
    private fun isEpisodeWatchedTillMinThreshold(
        event: ContentEvent.Interrupted<out ContentData>
    ): Boolean = (event.playbackPosition.value - initialPlaybackPosition) >=
        EPISODE_WATCHED_THRESHOLD_IN_MILLIS

    private fun getTitleByContentType(contentData: ContentData): String? {
        return when (contentData) {
            is Episode -> {
                contentData.episodeTitle?.value
            }
            else -> {
                contentData.title?.value
            }
        }
    }

    private fun getSeriesTitleByContentType(contentData: ContentData): String? {
        return when (contentData) {
            is Episode -> {
                contentData.parentTitle?.value
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Lowercasing with Locale.ROOT makes the match case-insensitive, so "Trailer" counts; a null
     * descriptor never matches.
     */
    private fun isTrailer(contentData: ContentData): Boolean =
        contentData is Clip && contentData.videoDescriptor?.value?.lowercase(Locale.ROOT) == TRAILER_VIDEO_DESCRIPTOR

    @Deprecated("Move to shared Braze instance")
    private companion object {
        const val EPISODE_WATCHED_THRESHOLD_IN_MILLIS = 5 * 60_000 // 5 minutes

        const val TRAILER_VIDEO_DESCRIPTOR = "trailer"
    }
}
