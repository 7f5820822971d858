/*
 * Looks up the stored viewing session for a video and turns it into a resume position of type T.
 * Subclasses supply the position type, the fallback value and the mapping from a session.
 */
package com.ralleria.android.neutron.player.usecases

import com.ralleria.android.neutron.modulesapi.player.GetLastPlayingPosition
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.toSessionType
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import io.reactivex.Maybe
import io.reactivex.Single

abstract class AbstractGetLastPlayingPositionUseCase<T> constructor(
    private val videoSessionRepository: VideoSessionRepository
) : GetLastPlayingPosition<T> {

    abstract val defaultPosition: T
    abstract fun mapToResult(sessionModel: SessionModel): T

    // Watched sessions, missing sessions and errors all fall back to the default position.
    override fun execute(videoItem: VideoItem): Single<T> =
        videoItem
            .getSessionModel()
            .map { if (it.isWatched) defaultPosition else mapToResult(it) }
            .toSingle(defaultPosition)
            .onErrorReturnItem(defaultPosition)

    /**
     * A video type without a session type gives an empty Maybe. The repository is queried only on
     * subscription, and a null result completes empty, so both cases end in defaultPosition.
     */
    private fun VideoItem.getSessionModel(): Maybe<SessionModel> =
        type.toSessionType().let { sessionType ->
            if (sessionType != null) {
                Maybe.fromCallable {
                    videoSessionRepository.getSessionForContent(
                        seriesId = parentId,
                        sessionType = sessionType,
                        contentId = mgid,
                        filterRules = VideoSessionFilterRules.SessionWithNoFilterRule
                    )
                }
            } else Maybe.empty()
        }
}
