/*
 * Builds continue-watching lists in pages. In-progress episode sessions are read from the session
 * repository, and their mgids are put into feed URLs. The items that come back are published
 * through a state flow that emits only after some fetch has set it. Every public fetch runs under
 * one mutex, so fetches never interleave, and each one re-reads the sessions. As a side effect,
 * sessions whose items the feed does not return are deleted.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination

import com.zalravio.shared.coroutines.suspendLazy
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSource
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContinueWatchingPagedItemsSourceImpl(
    private val dataSource: String,
    private val videoSessionRepository: VideoSessionRepository,
    private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    internal val universalItemRepository: UniversalItemRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : PagedItemsSource {

    companion object {
        /**
         * Caps how many mgids go into one feed request; the page size used for paging comes from
         * app configuration instead.
         */
        private const val PAGE_SIZE = 40
    }

    private val mutex = Mutex()

    private val getPageSize: suspend () -> Int = suspendLazy {
        getAppConfigurationUseCase.execute().pageSize
    }

    /**
     * Null means no fetch has finished yet; the filterNotNull below keeps that state from
     * collectors.
     */
    private val _itemsFlow = MutableStateFlow<List<UniversalItem>?>(null)

    override val items: Flow<List<UniversalItem>> = _itemsFlow.filterNotNull()

    override suspend fun fetchFirstPage() = mutex.withLock {
        val sessions = getSessions()
        // Clamps to the session count, e.g. 25 sessions with page size 20 gives 20, while 10
        // sessions gives 10, so subList stays in range.
        val endIndex = sessions.size.coerceAtMost(0 + getPageSize())
        _itemsFlow.value = fetchItemsForSessions(sessions.subList(0, endIndex))
    }

    override suspend fun fetchNextPage() = mutex.withLock {
        val sessions = getSessions()
        // Needs an earlier fetch to have set the list; while it is still null, !! throws. The next
        // page is taken from the sessions whose items are not loaded yet.
        val loadedIds = _itemsFlow.value!!.map { it.mgid }.toSet()
        // Paging works by membership, not offset, so sessions that were added or deleted since the
        // last fetch do not shift the next page.
        val remainingSessions = sessions.filterNot { loadedIds.contains(it.mgid) }
        val endIndex = remainingSessions.size.coerceAtMost(getPageSize())

        _itemsFlow.value = _itemsFlow.value?.let { currentItems ->
            currentItems + fetchItemsForSessions(remainingSessions.subList(0, endIndex))
        }
    }

    /**
     * Replaces the whole list rather than appending, with every session fetched in chunks.
     */
    override suspend fun fetchAllItems() = mutex.withLock {
        val sessions = getSessions()
        _itemsFlow.value = fetchItemsForSessions(sessions)
    }

    override suspend fun fetchAtLeastItems(nrOfItems: Int) = mutex.withLock {
        // The request is raised to at least one page, e.g. nrOfItems 5 with page size 20 loads 20
        // sessions.
        val finalNrOfItems = maxOf(nrOfItems, getPageSize())
        val sessions = getSessions()
        val endIndex = sessions.size.coerceAtMost(0 + finalNrOfItems)
        _itemsFlow.value = fetchItemsForSessions(sessions.subList(0, endIndex))
    }

    private suspend fun getSessions(): List<SessionModel> =
        withContext(dispatcherProvider.io()) {
            videoSessionRepository.getMostRecentSessions(
                SessionType.EPISODE,
                VideoSessionFilterRules.SessionInProgressRule
            )
        }

    internal suspend fun removeSessions(sessions: List<SessionModel>) {
        withContext(dispatcherProvider.io()) {
            videoSessionRepositoryWriter.deleteSessionEntries(sessions)
        }
    }

    /**
     * Replaces each "{ids}" in the template with the comma-joined mgids, e.g. {"a","b"} gives
     * "a,b"; a template without it is returned unchanged.
     */
    internal fun createUrl(mgids: Set<String>): String = mgids
        .joinToString(",")
        .let { dataSource.replace("{ids}", it) }

    /**
     * 90 sessions become three concurrent requests of 40, 40 and 10; awaitAll keeps chunk order,
     * and a failure in one chunk fails the whole call.
     */
    private suspend fun fetchItemsForSessions(sessions: List<SessionModel>): List<UniversalItem> = coroutineScope {
        sessions
            .chunked(PAGE_SIZE)
            .map { chunkSessions ->
                async {
                    val episodeIds = chunkSessions.map { it.mgid }.toSet()
                    universalItemRepository
                        .getUniversalItemsFeed(createUrl(episodeIds))
                        .items
                        .orEmpty()
                        .also { loadedEpisodes ->
                            val ids = loadedEpisodes.map { it.mgid }.toSet()
                            // Requested mgids that the feed did not return. A null items list
                            // counts as all missing, so every session in that chunk is deleted.
                            val unavailableIds = episodeIds - ids
                            removeSessions(chunkSessions.filter { unavailableIds.contains(it.mgid) } )
                        }
                }
            }
            .awaitAll()
            .flatten()
    }

}
