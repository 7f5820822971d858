/*
 * Listens to a player's event flow and writes movie, episode and clip sessions to a SessionSaver.
 * Ad-pod events set a flag that blocks saving while ads play. Each content event must pass checks
 * on supported type, defined duration, minimum length and save spacing before a SessionModel is
 * built. Content near its end is marked watched and saved at its full duration. The last saved
 * position and the ad flag live on the instance and carry across every event that one invoke
 * collects.
 */
package com.quadafen.android.player.playback.position.saver

import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.content.Clip
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.Movie
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.playback.position.saver.config.PlayerPlaybackPositionSaverConfig
import com.quadafen.android.player.playback.position.saver.config.SessionSupportingType
import com.quadafen.playplex.domain.usecases.session.SessionSaver
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import javax.inject.Inject

/**
 * Tracks player playback position and saves it in [SessionSaver].
 */
class TrackPlayerPlaybackPosition @Inject constructor(
    private val sessionSaver: SessionSaver,
    private val config: PlayerPlaybackPositionSaverConfig,
) {

    /**
     * Holds the position from the last save, and a Progress event must be more than 5 000 past it
     * to be saved. The value starts at 0, so the first Progress save needs a position above 5 000.
     */
    private var previousSavedPosition: Long = DURATION_UNDEFINED

    /**
     * True between an AdPod Start or Resume and the matching End, and Interrupted leaves it
     * unchanged. No content event is saved while it is true.
     */
    private var isInAdPod: Boolean = false

    suspend operator fun invoke(player: Player) {

        // Suspends until the events flow ends or the calling coroutine is cancelled. Events that
        // are neither ad-pod nor content events are ignored.
        player.events.collect { event ->
            if (event is AdPodEvent<*>) {
                handleAdPodEvent(event)
            } else if (event is ContentEvent<*>) {
                handleContentEvent(event)
            }
        }
    }

    private fun handleAdPodEvent(event: AdPodEvent<*>) {
        when (event) {
            is AdPodEvent.End ->
                isInAdPod = false

            is AdPodEvent.Start, is AdPodEvent.Resume ->
                isInAdPod = true

            is AdPodEvent.Interrupted ->
                Unit

        }
    }

    private fun handleContentEvent(event: ContentEvent<*>) {
        if (getCanHandleEvent(event).not()) return

        // For example, an Episode of 1 800 000 at position 1 775 000 has 25 000 left, which is
        // within 30 000, so it is saved as watched at 1 800 000.
        val watched = isWatched(event.contentData, event.playbackPosition.value)

        // Watched content is saved at its full duration
        val playbackPositionToSave = if (watched)
            getDuration(event.contentData)
        else
            event.playbackPosition.value

        sessionSaver.save(
            session = SessionModel(
                seriesID = getSeriesID(event.contentData),
                mgid = event.contentData.mgid.value,
                type = getSessionType(event.contentData),
                date = System.currentTimeMillis(),
                playheadPosition = playbackPositionToSave,
                videoLength = getDuration(event.contentData),
                isWatched = watched,
            )
        )
        // Stores the value that was actually saved, so after a watched save the spacing is
        // measured from the full duration.
        previousSavedPosition = playbackPositionToSave
    }

    private fun getCanHandleEvent(event: ContentEvent<*>): Boolean {
        val min30sVideo = getDuration(event.contentData) >= MINIMUM_VIDEO_DURATION_TO_SAVE
        // For example, with the last save at 10 000, a Progress event at 15 000 gives a gap of
        // exactly 5 000, which is not above the limit, so it is skipped. End and Interrupted
        // events always pass this check.
        val minSavePeriod = when (event) {
            is ContentEvent.Progress -> event.playbackPosition.value - previousSavedPosition > MINIMUM_SAVE_PERIOD
            is ContentEvent.End -> true
            is ContentEvent.Interrupted -> true
            else -> false
        }
        // Content other than an Episode, Movie or Clip gets a duration of 0 here, so it never
        // passes, whatever types the config lists.
        val videoDurationDefined = getDuration(event.contentData) != DURATION_UNDEFINED
        val isSupportingType = config.sessionSupportingTypes
            .contains(getSessionSupportingType(event.contentData))

        return isSupportingType && videoDurationDefined && min30sVideo && minSavePeriod && isInAdPod.not()
    }

    /**
     * Clips count as watched with 15 000 or less remaining, and episodes and movies with 30 000 or
     * less. Any other content never counts as watched.
     */
    private fun isWatched(contentData: ContentData, position: Long): Boolean {
        return when (contentData) {
            is Episode -> contentData.duration.value - position <= CONTENT_END_THRESHOLD
            is Movie -> contentData.duration.value - position <= CONTENT_END_THRESHOLD
            is Clip -> contentData.duration.value - position <= CONTENT_END_CLIP_THRESHOLD
            else -> false
        }
    }

    /**
     * A null series MGID also falls back to SERIES_ID_UNDEFINED.
     */
    private fun getSeriesID(contentData: ContentData): String =
        when (contentData) {
            is Episode -> contentData.seriesMGID?.value
            is Movie -> contentData.seriesMGID?.value
            is Clip -> contentData.seriesMGID?.value
            else -> SERIES_ID_UNDEFINED
        }
        ?: SERIES_ID_UNDEFINED

    private fun getDuration(contentData: ContentData): Long =
        when (contentData) {
            is Episode -> contentData.duration.value
            is Movie -> contentData.duration.value
            is Clip -> contentData.duration.value
            else -> DURATION_UNDEFINED
        }

    /**
     * Movies are stored as EPISODE sessions, and only clips become CLIP.
     */
    private fun getSessionType(contentData: ContentData): SessionType =
        when (contentData) {
            is Clip -> SessionType.CLIP
            else -> SessionType.EPISODE
        }

    private fun getSessionSupportingType(contentData: ContentData): SessionSupportingType {
        return when (contentData) {
            is Movie -> SessionSupportingType.Movie
            is Episode -> SessionSupportingType.Episode
            is Clip -> SessionSupportingType.Clip
            else -> SessionSupportingType.Other
        }
    }

    private companion object {

        /**
         * Remaining playback time at or under which content counts as watched.
         */
        const val CONTENT_END_THRESHOLD = 30 * 1000L

        const val CONTENT_END_CLIP_THRESHOLD = 15 * 1000L
        const val DURATION_UNDEFINED = 0L
        /**
         * Content shorter than this is never saved.
         */
        const val MINIMUM_VIDEO_DURATION_TO_SAVE = 30 * 1000L
        const val MINIMUM_SAVE_PERIOD = 5 * 1000L
        const val SERIES_ID_UNDEFINED = ""
    }
}
