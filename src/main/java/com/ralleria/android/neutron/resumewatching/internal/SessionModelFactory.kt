/*
 * Produces session records for storage, delegating new ones to SessionCreator and copying existing
 * ones with a fresh playhead. On update, VideoSessionTimeValidator decides whether the session now
 * counts as watched. It bases this on the stored session type, the new position and the stored
 * video length.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.quadafen.playplex.date.toMilliSecondsOrZeroForNull
import com.quadafen.playplex.domain.model.Playhead
import com.quadafen.playplex.domain.model.toMilliSeconds
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.VideoSessionTimeValidator
import com.quadafen.playplex.session.database.SessionModel
import javax.inject.Inject

internal class SessionModelFactory @Inject constructor(
    private val sessionCreator: SessionCreator,
    private val videoSessionTimeValidator: VideoSessionTimeValidator
) {
    fun createSession(coreModel: CoreModel, playhead: Playhead): SessionModel? =
        coreModel.toSessionModel(sessionCreator, playhead)

    fun updatePlayhead(sessionModel: SessionModel, playhead: Playhead): SessionModel {
        // Both the new position and the stored length are narrowed to Int milliseconds before the
        // watched check.
        val qualifiesAsWatched = videoSessionTimeValidator.qualifiesAsWatched(
            sessionType = sessionModel.type,
            currentPlayHeadPositionMsec = playhead.toMilliSeconds().toInt(),
            videoDurationMsec = sessionModel.videoLength.toInt()
        )

        // Mgid, parent, type and length keep their stored values.
        return sessionModel.copy(
            date = playhead.lastUpdate.toMilliSecondsOrZeroForNull(),
            playheadPosition = playhead.toMilliSeconds(),
            isWatched = qualifiesAsWatched
        )
    }
}
