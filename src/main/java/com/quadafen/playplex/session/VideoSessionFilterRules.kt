/*
 * Decides whether a stored playback session counts as in progress, watched or neither by comparing
 * its playhead with a margin measured from each end of the video. Each rule is a singleton
 * predicate over SessionModel that repository queries accept as a filter. The started rule is true
 * when either the in-progress rule or the watched rule is true, and those two rules share one
 * margin.
 */
package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel
import java.util.concurrent.TimeUnit

sealed class VideoSessionFilterRules : (SessionModel) -> Boolean {
    object SessionWithNoFilterRule : VideoSessionFilterRules() {
        override fun invoke(sessionModel: SessionModel): Boolean = true
    }

    object SessionStartedRule : VideoSessionFilterRules() {
        override fun invoke(sessionModel: SessionModel): Boolean = SessionInProgressRule.invoke(sessionModel) ||
                SessionWatchedRule.invoke(sessionModel)
    }

    object SessionInProgressRule : VideoSessionFilterRules() {
        override fun invoke(sessionModel: SessionModel): Boolean {
            val timeForStoringPosition = getTimeBoundsOfStoringPlayheadPosition(sessionModel)
            // With the default 30000 ms margin and a videoLength of 600000, playheads from 30000
            // to 570000 inclusive count as in progress.
            return timeForStoringPosition <= sessionModel.playheadPosition &&
                    sessionModel.playheadPosition <= (sessionModel.videoLength - timeForStoringPosition)
        }
    }

    object SessionWatchedRule : VideoSessionFilterRules() {
        override fun invoke(sessionModel: SessionModel): Boolean {
            val timeForStoringPosition = getTimeBoundsOfStoringPlayheadPosition(sessionModel)
            val videoLength: Long = sessionModel.videoLength
            // The isWatched flag wins whatever the position, and a playhead exactly at videoLength
            // minus the margin counts as both in progress and watched.
            return sessionModel.isWatched ||
                    ((videoLength - timeForStoringPosition) <= sessionModel.playheadPosition &&
                            sessionModel.playheadPosition <= videoLength)
        }
    }

    // Threshold in milliseconds; a zero threshold falls back to 30 seconds.
    fun getTimeBoundsOfStoringPlayheadPosition(sessionModel: SessionModel): Long {
        // Only zero is replaced, so a negative seconds value is converted unchanged.
        return TimeUnit.MILLISECONDS.convert(
            sessionModel.positionThresholdInSec.takeIf { it != 0L } ?: 30L,
            TimeUnit.SECONDS
        )
    }
}
