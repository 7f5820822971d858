/*
 * Translates each player report into one call on the streaming-measurement wrapper, so the wrapper
 * follows the player through session creation, content metadata, play and pause, buffering,
 * seeking, playhead progress, ads, and moves between foreground and background. The tracker keeps
 * no state of its own. Each report produces its wrapper call at once, on the caller's thread, so
 * the wrapper sees calls in the order the reports arrive. A metadata report is first turned into a
 * video item: its dates are converted from millisecond timestamps through DateModel, and its
 * content type is mapped through the wrapper's getContentType.
 */
package com.sybenia.android.neutron.comscore.internal.player

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.reporting.reports.player.comscore.AdPauseComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.AdPlayComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.AdPodEndComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.AdPodInterruptedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.AdStartComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentEndComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentErrorComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentInterruptedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentLoadingEndedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentLoadingStartedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentPauseComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentPlayComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentProgressComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentSeekDoneComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentSeekStartedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.ContentStartComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerBackgroundedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerForegroundedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerSessionCreatedComscoreReport
import com.quadafen.playplex.reporting.reports.player.comscore.UpdateContentMetadataComscoreReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.sybenia.android.neutron.comscore.internal.ComscoreAdItem
import com.sybenia.android.neutron.comscore.internal.ComscoreVideoItem
import com.sybenia.android.neutron.comscore.internal.ComscoreWrapper
import javax.inject.Inject

/**
 * Passes the player's Comscore reports on to the Comscore streaming session.
 */
class ComscorePlayerTracker @Inject constructor(
    private val comscoreWrapper: ComscoreWrapper
) : BaseTracker {

    /**
     * Dispatches on the runtime type of the report, and the first matching branch wins. Reports
     * that carry a position pass it on as playheadPositionMillis. Pause, seek start, ad play, ad
     * pause, ad end and ad interruption take no argument. An ad start builds an ad item from the
     * report's id, live flag, duration and ad type, and foregrounding passes only the live flag.
     */
    override fun report(report: PlayerComscoreReport) {
        // Start and play both map to playbackStarted, so a first start and a resume from pause
        // look alike to the wrapper. End, error and interruption all close playback the same way
        // through playbackEnded.
        when (report) {
            is PlayerSessionCreatedComscoreReport -> comscoreWrapper.playerSessionStarted()
            is UpdateContentMetadataComscoreReport -> comscoreWrapper.updatePlayerContentMetadata(report.toVideoItem())
            is ContentStartComscoreReport -> comscoreWrapper.playbackStarted(report.playheadPositionMillis)
            is ContentPlayComscoreReport -> comscoreWrapper.playbackStarted(report.playheadPositionMillis)
            is ContentPauseComscoreReport -> comscoreWrapper.playbackPaused()
            is ContentEndComscoreReport, is ContentErrorComscoreReport, is ContentInterruptedComscoreReport ->
                comscoreWrapper.playbackEnded()
            is ContentLoadingStartedComscoreReport -> comscoreWrapper.bufferingStarted(report.playheadPositionMillis)
            is ContentLoadingEndedComscoreReport -> comscoreWrapper.bufferingEnded(report.playheadPositionMillis)
            is ContentProgressComscoreReport -> comscoreWrapper.updatePlayhead(report.playheadPositionMillis)
            is ContentSeekStartedComscoreReport -> comscoreWrapper.seekStarted()
            // A seek made while playing resumes playback at the new position; otherwise only the
            // playhead moves.
            is ContentSeekDoneComscoreReport -> if (report.seekedWhilePlaying) {
                // For example, a seek that finishes at 90000 ms during playback sends
                // playbackStarted(90000).
                comscoreWrapper.playbackStarted(report.playheadPositionMillis)
            } else {
                // The same seek made while paused sends updatePlayhead(90000) and no start call.
                comscoreWrapper.updatePlayhead(report.playheadPositionMillis)
            }
            is AdStartComscoreReport -> comscoreWrapper.updateAdMetadata(
                ComscoreAdItem(report.id, report.isLive, report.durationInMillis, report.adType)
            )
            is AdPlayComscoreReport -> comscoreWrapper.adPlayed()
            is AdPauseComscoreReport -> comscoreWrapper.adPaused()
            is AdPodEndComscoreReport -> comscoreWrapper.adEnded()
            is AdPodInterruptedComscoreReport -> comscoreWrapper.adsInterrupted()
            is PlayerBackgroundedComscoreReport -> comscoreWrapper.playerWindowBackgrounded()
            is PlayerForegroundedComscoreReport -> comscoreWrapper.playerWindowForegrounded(report.isLive)
        }
    }

    /**
     * The station and publisher are the app itself, as named when Comscore was started.
     */
    private fun UpdateContentMetadataComscoreReport.toVideoItem() = ComscoreVideoItem(
        mgid = mgid,
        length = length,
        stationTitle = comscoreWrapper.appName,
        publisherName = comscoreWrapper.appName,
        programTitle = programTitle,
        comscoreGenre = comscoreGenre,
        comscoreContentType = comscoreWrapper.getContentType(comscoreContentType),
        airingDate = DateModel.fromMilliSecondsTimestamp(airingDate),
        publishDate = DateModel.fromMilliSecondsTimestamp(publishDate),
        episodeTitle = episodeTitle,
        episodeNumber = episodeNumber,
        seasonNumber = seasonNumber,
        isEpisode = isEpisode
    )
}
