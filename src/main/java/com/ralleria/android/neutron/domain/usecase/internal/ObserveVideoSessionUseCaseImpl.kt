/*
 * Turns a catalog item into a stream of its playback session state, as a Flow or an RxJava
 * Observable. The item's entity type decides whose session is watched: a specials entry is
 * resolved to its first episode, while episodes and movies are used as they are. Any other type
 * yields no item. For a resolved item, the stored session is emitted first and then each
 * repository update; with no item, a single not-found response is emitted. Every response is then
 * mapped to Watched, InProgress or NotStarted.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.sybenia.shared.core.getPercentageRoundingUp
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.ObserveVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelNotFound
import com.quadafen.playplex.session.database.SessionModelResponse
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class ObserveVideoSessionUseCaseImpl @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val getFirstEpisodeUseCase: GetFirstEpisodeUseCase
) : ObserveVideoSessionUseCase {

    /**
     * The item is resolved inside the flow builder, so the first-episode lookup runs only when the
     * flow is collected, and again on each new collection.
     */
    override fun execute(universalItem: UniversalItem): Flow<VideoSession> = flow {
        val item = when (universalItem.entityType.toOldEntityType()) {
            EntityType.SPECIALS -> getFirstEpisodeUseCase.execute(universalItem)
            EntityType.EPISODE, EntityType.MOVIE -> universalItem
            else -> null
        }
        emit(item)
    }.flatMapConcat { item ->
        if (item != null) {
            videoSessionRepository.observeSessionUpdates(item.mgid).onStart {
                // Emits the current stored session before any update, so a collector gets a state
                // at once even if no change ever arrives.
                emit(videoSessionRepository.getSession(item.mgid))
            }
        } else {
            flowOf(SessionModelNotFound)
        }
    }.map { sessionResponse -> sessionResponse.toVideoSession() }

    override fun executeRx(universalItem: UniversalItem): Observable<VideoSession> =
        execute(universalItem).asObservable()

    private fun SessionModelResponse.toVideoSession(): VideoSession = when (this) {
        is SessionModel -> if (isWatched) {
            VideoSession.Watched
        } else {
            // Remaining time is length minus playhead; for example, a length of 600 with the
            // playhead at 150 gives 450.
            VideoSession.InProgress(
                playheadPosition,
                getPercentageRoundingUp(playheadPosition, videoLength),
                videoLength - playheadPosition
            )
        }
        is SessionModelNotFound -> VideoSession.NotStarted
    }
}
