/*
 * Loads an editorial feed from a URL, looks up the stored session for each item, and uses the most
 * recent session to choose where playback starts. execute passes the feed items to
 * getQuickAccessData, which gathers sessions through getAllSessions and then lets
 * createQuickAccessData pick the start point and its Origin. Any failure in the chain becomes an
 * error result, and the work is subscribed on the IO scheduler.
 */
package com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.ContinueWatchingType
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

class GetEditorialQuickAccessItemUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val staticEndpointRepository: StaticEndpointRepository
) {
    /**
     * A null items list is treated as empty. Errors come out as an error value, not as an error
     * signal.
     */
    fun execute(
        url: String
    ): Maybe<OperationResult<EditorialQuickAccessItemData, Throwable>> =
        staticEndpointRepository.getNewUniversalItemsFeed(url)
            .flatMapMaybe { getQuickAccessData(it.items.orEmpty()) }
            .map<OperationResult<EditorialQuickAccessItemData, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
            .subscribeOn(Schedulers.io())

    /**
     * The when is exhaustive, so adding an Origin value will not compile until it gets a branch
     * here.
     */
    fun mapToContinueWatchingType(origin: EditorialQuickAccessItemData.Origin): ContinueWatchingType =
        when (origin) {
            EditorialQuickAccessItemData.Origin.FIRST -> ContinueWatchingType.FIRST_EPISODE
            EditorialQuickAccessItemData.Origin.RESUMED -> ContinueWatchingType.RESUME
            EditorialQuickAccessItemData.Origin.NEXT -> ContinueWatchingType.NEXT_EPISODE
        }

    private fun getQuickAccessData(items: List<UniversalItem>): Maybe<EditorialQuickAccessItemData> =
        getAllSessions(items).flatMapMaybe { sessionModels ->
            Maybe.fromCallable { createQuickAccessData(items, sessionModels) }
        }

    private fun createQuickAccessData(
        models: List<UniversalItem>,
        sessions: List<SessionModel>
    ): EditorialQuickAccessItemData {
        // With no recent session, or one whose mgid matches no item (index -1), control falls
        // through to the final return with the whole list.
        sessions.getMostRecentSession(true)?.let { mostRecentSession ->
            val seasonIndex = models.indexOfFirst { model ->
                model.mgid == mostRecentSession.mgid
            }

            if (seasonIndex >= 0) {
                when {
                    // The last item is already watched, so playback restarts from the top: index 4
                    // of 5 items gives all 5 items with FIRST.
                    mostRecentSession.isWatched && seasonIndex == models.indices.last -> {
                        return EditorialQuickAccessItemData(models, EditorialQuickAccessItemData.Origin.FIRST)
                    }
                    // An earlier item was watched, so playback continues after it: index 1 of 5
                    // items gives items 2 to 4.
                    mostRecentSession.isWatched -> {
                        return EditorialQuickAccessItemData(
                            getAllItemsAfterWatchedSession(models, seasonIndex),
                            EditorialQuickAccessItemData.Origin.NEXT
                        )
                    }
                    else -> {
                        // The session is not finished, so playback starts at that same item so it
                        // can be resumed.
                        return EditorialQuickAccessItemData(
                            getAllItemsStartingWithSessionInProgress(
                                models,
                                seasonIndex
                            ),
                            EditorialQuickAccessItemData.Origin.RESUMED
                        )
                    }
                }
            }
        }
        return EditorialQuickAccessItemData(models, EditorialQuickAccessItemData.Origin.FIRST)
    }

    private fun getAllItemsAfterWatchedSession(
        models: List<UniversalItem>,
        lastWatchedIndex: Int
    ): List<UniversalItem> {
        // The caller calls this only when lastWatchedIndex is below the last index, so the result
        // is never empty. The result is a view backed by models.
        return models.subList(lastWatchedIndex + 1, models.size)
    }

    private fun getAllItemsStartingWithSessionInProgress(
        models: List<UniversalItem>,
        inProgresseIndex: Int
    ): List<UniversalItem> {
        return models.subList(inProgresseIndex, models.size)
    }

    private fun getAllSessions(coreModels: List<UniversalItem>): Single<List<SessionModel>> =
        Single.fromCallable {
            // Lookups run on the subscribing thread. Any lookup that is not a SessionModel, null
            // included, is dropped, so the list can be shorter than the items.
            coreModels.mapNotNull { model ->
                videoSessionRepository.getSessionForMgId(model.mgid) as? SessionModel
            }
        }
}
