/*
 * Picks which item of a specials feed a quick-access entry should open, by combining the feed
 * fetched from a URL with stored video sessions for its items. execute fetches the feed, looks up
 * a session for each item, and then applies a fixed order of fallbacks to choose an item and an
 * origin. Both results and errors arrive as an OperationResult, and nothing is emitted when no
 * item qualifies.
 */
package com.sybenia.android.neutron.details.common.quickaccess.specials.usecases

import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.SpecialsEventQuickAccessItemData.Origin.NEXT
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.SpecialsEventQuickAccessItemData.Origin.RESUMED
import com.sybenia.shared.core.doesNotContain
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

class GetSpecialQuickAccessItemEventUseCase @Inject constructor(
    private val staticEndpointRepository: StaticEndpointRepository,
    private val videoSessionRepository: VideoSessionRepository,
) {

    /**
     * The io scheduler keeps the fetch and the blocking session lookups off the caller's thread. A
     * null item list counts as empty, and any error becomes an error result.
     */
    fun execute(url: String): Maybe<OperationResult<SpecialsEventQuickAccessItemData, Throwable>> {
        return staticEndpointRepository.getNewUniversalItemsFeed(url)
            .flatMapMaybe { feed ->
                getQuickAccessData(feed.items ?: emptyList())
            }
            .map { toOperationSuccess<SpecialsEventQuickAccessItemData, Throwable>(it) }
            .onErrorReturn { toOperationError(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Maybe.fromCallable completes empty when the chooser returns null, so execute then completes
     * without emitting.
     */
    private fun getQuickAccessData(models: List<UniversalItem>): Maybe<SpecialsEventQuickAccessItemData> = getAllSessions(models)
        .flatMapMaybe { sessions ->
            Maybe.fromCallable { createQuickAccessData(models, sessions) }
        }

    private fun getAllSessions(models: List<UniversalItem>): Single<List<SessionModel>> {
        return Single.fromCallable {
            // Items whose lookup gives no SessionModel are dropped, so this list can be shorter
            // than the feed.
            models.mapNotNull { videoSessionRepository.getSessionForMgId(it.mgid) as? SessionModel }
        }
    }

    // Prefers the most recently watched item, then the main event, then the first unwatched or first item.
    private fun createQuickAccessData(models: List<UniversalItem>, sessions: List<SessionModel>): SpecialsEventQuickAccessItemData? {
        // If the watched item has no up-next entry, or its item is missing from the feed, this
        // yields null and falls through to the main event.
        return sessions.getMostRecentSession(true)?.let { recentSession ->
            models.find { it.mgid == recentSession.mgid }?.let { recentItem ->
                if (recentSession.isWatched) {
                    getQuickAccessDataForNext(recentItem, models.isSingleEpisode())
                } else {
                    getQuickAccessData(recentItem, models.isSingleEpisode())
                }
            }
        } ?: getMainEvent(models) ?: getQuickAccessDataForFirst(models, sessions)
    }

    private fun getQuickAccessDataForNext(universalItem: UniversalItem, isSingleEpisode: Boolean): SpecialsEventQuickAccessItemData? {
        return universalItem.upNext?.firstOrNull()?.let { nextItem ->
            SpecialsEventQuickAccessItemData(nextItem, NEXT, isSingleEpisode)
        }
    }

    private fun getQuickAccessData(universalItem: UniversalItem, isSingleEpisode: Boolean): SpecialsEventQuickAccessItemData {
        return SpecialsEventQuickAccessItemData(universalItem, RESUMED, isSingleEpisode)
    }

    /**
     * The descriptor must match exactly, and the first match wins even if it already has a
     * session.
     */
    private fun getMainEvent(models: List<UniversalItem>) = models
        .find { it.descriptor == "Main Show" }
        ?.let { mainEventItem -> SpecialsEventQuickAccessItemData(mainEventItem, NEXT, models.isSingleEpisode()) }

    /**
     * Example: for items A, B and C with sessions for A and B, this gives C. With sessions for all
     * three it gives A, and an empty feed gives null.
     */
    private fun getQuickAccessDataForFirst(models: List<UniversalItem>, sessions: List<SessionModel>): SpecialsEventQuickAccessItemData? {
        return models
            .filter { doesNotContain(sessions.map { it.mgid }, it.mgid) }
            .firstOrNull()
            ?.let { SpecialsEventQuickAccessItemData(it, NEXT, models.isSingleEpisode()) }
            ?: models.firstOrNull()?.let { SpecialsEventQuickAccessItemData(it, NEXT, models.isSingleEpisode()) }
    }

    /**
     * This counts the whole feed, not the sessions.
     */
    private fun List<UniversalItem>.isSingleEpisode(): Boolean = size == 1
}
