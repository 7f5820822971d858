package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionType
import javax.inject.Inject

/**
 * Tells whether a playhead is near enough to the end of a video for the video to count as watched:
 * the last 30 seconds of an episode or movie, the last 15 of a clip (as the player saves them).
 */
class VideoSessionTimeValidator @Inject constructor() {

    fun qualifiesAsWatched(sessionType: SessionType, currentPlayHeadPositionMsec: Int, videoDurationMsec: Int): Boolean {
        if (videoDurationMsec <= 0) return false
        val threshold = when (sessionType) {
            SessionType.EPISODE -> EPISODE_END_THRESHOLD_MSEC
            SessionType.CLIP -> CLIP_END_THRESHOLD_MSEC
        }
        return videoDurationMsec - currentPlayHeadPositionMsec <= threshold
    }

    private companion object {
        const val EPISODE_END_THRESHOLD_MSEC = 30_000
        const val CLIP_END_THRESHOLD_MSEC = 15_000
    }
}
