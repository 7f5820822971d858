/*
 * Resumes from the session's raw playheadPosition, or from 0L when the session is absent, watched
 * or fails to load.
 */
package com.ralleria.android.neutron.player.usecases

import com.sybenia.android.neutron.player.commons.api.playhead.GetLastWatchedPlayheadUseCase
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel

class GetLastPlayingPositionMillisUseCase constructor(
    videoSessionRepository: VideoSessionRepository
) : AbstractGetLastPlayingPositionUseCase<Long>(videoSessionRepository), GetLastWatchedPlayheadUseCase {

    override val defaultPosition = 0L

    override fun mapToResult(sessionModel: SessionModel): Long = sessionModel.playheadPosition
}
