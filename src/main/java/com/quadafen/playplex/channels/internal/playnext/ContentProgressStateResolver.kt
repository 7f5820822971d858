/*
 * Classifies an episode's playback as watched, in progress or not started. It packs the position,
 * length and a per-content position threshold into an episode-type SessionModel and tests it
 * against the shared session filter rules. The watched rule is checked first, so a session
 * matching both rules counts as watched.
 */
package com.quadafen.playplex.channels.internal.playnext

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min

class ContentProgressStateResolver @Inject internal constructor() {

    companion object {
        const val EPISODE_POSITION_THRESHOLD_IN_SECONDS = 120
        const val MOVIE_POSITION_THRESHOLD_PERCENT = 0.03
    }

    fun resolveState(episode: Episode, playbackPosition: Long, sessionLength: Long): ContentProgressState {
        // The series id and mgid come from the episode's parent entity, not from the episode
        // itself.
        val sessionModel = SessionModel(
                seriesID = episode.parentEntity.id,
                mgid = episode.parentEntity.mgid,
                type = SessionType.EPISODE,
                playheadPosition = playbackPosition,
                videoLength = sessionLength,
                positionThresholdInSec = savePositionThreshold(episode)
        )
        return when {
            VideoSessionFilterRules.SessionWatchedRule.invoke(sessionModel) -> ContentProgressState.Watched
            VideoSessionFilterRules.SessionInProgressRule.invoke(sessionModel) -> ContentProgressState.InProgress
            else -> ContentProgressState.NotStarted
        }
    }

    /**
     * For movies the threshold is 3% of the duration in whole seconds, capped at 120. A 90-minute
     * movie gives 5400 × 0.03 = 162, which is capped to 120, while a 30-minute one gives 54. Every
     * other episode uses 120.
     */
    private fun savePositionThreshold(episode: Episode) = if (episode.isMovie()) {
        min(
                (TimeUnit.SECONDS.convert(
                        episode.duration,
                        TimeUnit.MILLISECONDS
                ) * MOVIE_POSITION_THRESHOLD_PERCENT).toInt(),
                EPISODE_POSITION_THRESHOLD_IN_SECONDS
        ).toLong()
    } else {
        EPISODE_POSITION_THRESHOLD_IN_SECONDS.toLong()
    }
}
