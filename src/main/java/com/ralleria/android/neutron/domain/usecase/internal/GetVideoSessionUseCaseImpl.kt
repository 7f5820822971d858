/*
 * Reports how far a movie has been watched. execute looks up the stored session by mgid only for
 * movie items, maps the SessionModelResponse to Watched, InProgress or NotStarted, and wraps the
 * result in OperationResult.Success; any other entity type yields an empty Maybe.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.sybenia.shared.core.getPercentageRoundingDown
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.GetVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelNotFound
import com.quadafen.playplex.session.database.SessionModelResponse
import com.quadafen.util.OperationResult
import io.reactivex.Maybe
import javax.inject.Inject

class GetVideoSessionUseCaseImpl @Inject constructor(private val videoSessionRepository: VideoSessionRepository) : GetVideoSessionUseCase {

    override fun execute(universalItem: UniversalItem): Maybe<OperationResult<VideoSession, Unit>> {
        // A non-movie item completes empty, so subscribers get no value at all rather than
        // NotStarted.
        val maybeVideoSession = if (isSupportedType(universalItem)) getVideoSession(universalItem.mgid) else Maybe.empty<VideoSession>()
        return maybeVideoSession.map { OperationResult.Success(it) }
    }

    private fun isSupportedType(model: UniversalItem): Boolean = model.entityType == EntityType.Movie

    private fun getVideoSession(mgid: String): Maybe<VideoSession> {
        // fromCallable defers the repository read until subscription, and an exception thrown by
        // that read becomes an error of the Maybe.
        return Maybe.fromCallable { videoSessionRepository.getSessionForMgId(mgid).toVideoSession() }
    }

    private fun SessionModelResponse.toVideoSession(): VideoSession {
        return when (this) {
            is SessionModel -> {
                // A watched session wins regardless of its playhead position.
                if (isWatched) {
                    VideoSession.Watched
                } else {
                    // Remaining time is video length minus playhead, e.g. playhead 30000 and
                    // length 120000 leave 90000 ms.
                    VideoSession.InProgress(
                        progressInPercents = getPercentageRoundingDown(playheadPosition, videoLength),
                        remainingTimeInMillis = videoLength - playheadPosition
                    )
                }
            }
            is SessionModelNotFound -> VideoSession.NotStarted
        }
    }
}
