/*
 * Picks one event item from a feed to show for quick access, preferring the one the user watched
 * most recently. execute fetches the feed, and getAllSessions looks up a stored session for each
 * item. createQuickAccessData then walks a fallback chain to choose the item. Failures become an
 * error result, and an empty feed completes without any value.
 */
package com.sybenia.android.neutron.details.common.quickaccess.event.usecases

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.getMostRecentSession
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetEventQuickAccessItemUseCase @Inject constructor(
    private val staticEndpointRepository: StaticEndpointRepository,
    private val videoSessionRepository: VideoSessionRepository
) {

    /**
     * Errors from the feed or from the session lookups arrive as an OperationResult error rather
     * than as an onError signal. subscribeOn moves the subscription to the io scheduler.
     */
    fun execute(url: String): Maybe<OperationResult<EventQuickAccessItemData, Throwable>> {
        return staticEndpointRepository.getNewUniversalItemsFeed(url)
                .flatMapMaybe {
                    // A null items list is treated as empty, which ends in an empty Maybe.
                    getQuickAccessData(it.items ?: emptyList())
                }.map<OperationResult<EventQuickAccessItemData, Throwable>> {
                    it.toOperationSuccess()
                }.onErrorReturn {
                    it.toOperationError<EventQuickAccessItemData, Throwable>()
                }.subscribeOn(Schedulers.io())
    }

    private fun getQuickAccessData(episodes: List<UniversalItem>): Maybe<EventQuickAccessItemData> {
        return getAllSessions(episodes).flatMapMaybe { sessions ->
            Maybe.fromCallable {
                createQuickAccessData(episodes, sessions)
            }
        }
    }

    private fun getAllSessions(episodes: List<UniversalItem>): Single<List<SessionModel>> {
        return Single.fromCallable {
            // Items with no session, or whose session is not a SessionModel, are dropped, so the
            // result can be shorter than episodes.
            episodes.mapNotNull { it ->
                videoSessionRepository.getSessionForMgId(it.mgid) as? SessionModel
            }
        }
    }

    private fun createQuickAccessData(
        models: List<UniversalItem>,
        sessions: List<SessionModel>
    ): EventQuickAccessItemData? {
        val mostRecentSession = sessions.getMostRecentSession(true)
        // The elvis applies to this whole if expression. It gives the order: resume or next for
        // the most recent session, then the "Main Show" item, then the first item. For example, a
        // watched session whose item has an empty upNext yields null and falls through to "Main
        // Show".
        return if (mostRecentSession != null) {
            val item = models.firstOrNull { it.mgid == mostRecentSession.mgid }
            if (item != null) {
                // A watched session moves on to its item's first upNext entry, and an unwatched
                // one resumes the same item.
                if (mostRecentSession.isWatched) {
                    getQuickAccessDataForNext(item)
                } else {
                    getQuickAccessData(item)
                }
            } else {
                null
            }
        } else {
            null
        } ?: getMainEvent(models) ?: getQuickAccessDataForFirst(models)
    }

    private fun getQuickAccessDataForNext(item: UniversalItem): EventQuickAccessItemData? =
        item.upNext?.firstOrNull()?.let {
            EventQuickAccessItemData(it, EventQuickAccessItemData.Origin.NEXT)
        }

    private fun getQuickAccessData(item: UniversalItem): EventQuickAccessItemData =
        EventQuickAccessItemData(item, EventQuickAccessItemData.Origin.RESUMED)

    private fun getMainEvent(models: List<UniversalItem>): EventQuickAccessItemData? =
        models.firstOrNull { it.descriptor == "Main Show" }?.let {
            EventQuickAccessItemData(it, EventQuickAccessItemData.Origin.NEXT)
        }

    private fun getQuickAccessDataForFirst(models: List<UniversalItem>): EventQuickAccessItemData? =
        models.firstOrNull()?.let {
            EventQuickAccessItemData(it, EventQuickAccessItemData.Origin.NEXT)
        }
}
