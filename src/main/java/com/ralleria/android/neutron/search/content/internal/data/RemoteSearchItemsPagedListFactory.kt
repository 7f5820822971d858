/*
 * Builds the PagedList for one search query by pairing a fresh RemoteSearchItemsDataSource with
 * the configured page size and the caller's error handler.
 */
package com.ralleria.android.neutron.search.content.internal.data

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class RemoteSearchItemsPagedListFactory @Inject internal constructor(
    private val paginationConfigProvider: NeutronPaginationConfigProvider,
    private val remoteSearchItemsDataSourceFactory: RemoteSearchItemsDataSource.Factory
) {

    fun create(
        query: String,
        onItemClick: (UniversalItem, Int) -> Unit,
        onContentRatingClicked: () -> Unit,
        onError: (Throwable) -> Unit
    ): PagedList<SearchContentItemData> {
        // Loading starts from page 1, and the list is not marked as the last page, so paging can
        // go on past the first page. Errors from loading go to onError.
        return PagedList(
            remoteSearchItemsDataSourceFactory.create(query, onItemClick, onContentRatingClicked),
            paginationConfigProvider.pageSize,
            initialPages = intArrayOf(1),
            isLastPage = false,
            pagingWithDistanceToLastItemGreaterThanPlaceholders = true,
            onError = onError
        )
    }
}
