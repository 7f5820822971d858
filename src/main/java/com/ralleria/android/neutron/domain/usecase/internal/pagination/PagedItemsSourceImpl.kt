/*
 * Exposes a paged list of universal items as a flow, loading pages from the repository starting at
 * the initial source with the configured page size appended. Every public fetch runs under one
 * mutex, so only one fetch at a time changes the shared metadata and items. The first-page and
 * looped fetches replace the list, while the next-page fetch appends to it. Each fetch keeps the
 * latest page's pagination, which decides whether and where the next request goes.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination

import com.zalravio.shared.coroutines.suspendLazy
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSource
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.Metadata
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PagedItemsSourceImpl(
    private val initialDataSource: String,
    private val cached: Boolean,
    private val universalItemRepository: UniversalItemRepository,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
) : PagedItemsSource {

    private val mutex = Mutex()
    /**
     * Holds the metadata of the most recently fetched page, with missing metadata stored as
     * Metadata.EMPTY.
     */
    private lateinit var metaData: Metadata

    // Resolved once: the initial data source with the configured page size appended.
    private val getInitialUrl = suspendLazy {
        initialDataSource.addPageSizeUrlParam(getAppConfigurationUseCase.execute().pageSize)
    }

    private val _itemsFlow = MutableStateFlow<List<UniversalItem>?>(null)
    /**
     * Collectors see nothing until a fetch stores a non-null list.
     */
    override val items: Flow<List<UniversalItem>> = _itemsFlow.filterNotNull()

    override suspend fun fetchFirstPage() {
        mutex.withLock {
            val feed = universalItemRepository.getUniversalItemsFeed(getInitialUrl(), cached)

            metaData = feed.metadata ?: Metadata.EMPTY
            _itemsFlow.value = feed.items
        }
    }

    override suspend fun fetchNextPage() {
        mutex.withLock {
            // A null hasMore counts as no more pages.
            if (metaData.pagination.hasMore == true) {
                metaData.pagination.next.orEmpty().execute()
            }
        }
    }

    override suspend fun fetchAllItems() {
        mutex.withLock {
            getInitialUrl().execute {
                metaData.pagination.hasMore == true
            }
        }
    }

    override suspend fun fetchAtLeastItems(nrOfItems: Int) {
        mutex.withLock {
            // The check runs after each page, so with 20 items per page and nrOfItems 30, paging
            // continues after 20 items and stops after 40.
            getInitialUrl().execute { fetchedItems ->
                metaData.pagination.hasMore == true && fetchedItems.size <= nrOfItems
            }
        }
    }

    // Fetches a single page and appends its items to the current ones.
    private suspend fun String.execute() {
        val feed = universalItemRepository.getUniversalItemsFeed(this, cached)

        metaData = feed.metadata ?: Metadata.EMPTY
        _itemsFlow.update { it.orEmpty() + feed.items.orEmpty() }
    }

    // Fetches pages while shouldFetchNext holds, then replaces the items with everything fetched.
    private suspend fun String.execute(
        shouldFetchNext: (fetchedItems: List<UniversalItem>) -> Boolean,
    ) {
        val fetchedItems = ArrayList<UniversalItem>()
        var nextUrl: String = this@execute
        // The first URL is always fetched, even if the predicate would already be false.
        do {
            val feed = universalItemRepository.getUniversalItemsFeed(nextUrl, cached)

            metaData = feed.metadata ?: Metadata.EMPTY
            nextUrl = metaData.pagination.next.orEmpty()

            fetchedItems.addAll(feed.items.orEmpty())
        } while (shouldFetchNext(fetchedItems))
        // Collectors receive one combined list rather than each page.
        _itemsFlow.value = fetchedItems
    }
}
