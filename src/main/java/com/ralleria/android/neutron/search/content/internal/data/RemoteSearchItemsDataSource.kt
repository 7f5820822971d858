/*
 * Supplies one search query's results page by page to a PagedList. Each page comes from
 * RemoteSearchUseCase and is converted to PaginatedData. Each UniversalItem on it is then turned
 * into SearchContentItemData by the mapper, which also wires in the click callbacks. The nested
 * Factory holds the injected use case and mapper, and builds a new source for each query and
 * callback set.
 */
package com.ralleria.android.neutron.search.content.internal.data

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.commons.SimpleDataSource
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.usecase.RemoteSearchUseCase
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toPaginatedData
import io.reactivex.Maybe
import javax.inject.Inject

internal class RemoteSearchItemsDataSource(
    private val query: String,
    private val searchContentItemDataMapper: SearchContentItemDataMapper,
    private val onItemClick: (UniversalItem, Int) -> Unit,
    private val onContentRatingClicked: () -> Unit,
    private val remoteSearchUseCase: RemoteSearchUseCase
) : SimpleDataSource<UniversalItem, SearchContentItemData>() {

    override fun getDataWithPagination(
        pageSize: Int,
        pageNumber: Int
    ): Maybe<out PaginatedData<UniversalItem>> {
        // The query is fixed when the source is built, so every page request reuses it. The result
        // is mapped with toPaginatedData and then converted with toMaybe to fit the override's
        // return type.
        return remoteSearchUseCase.execute(query, pageSize, pageNumber)
            .map { it.toPaginatedData() }
            .toMaybe()
    }

    /**
     * The index is ignored here. The click index reaches onItemClick later, through the onClick
     * lambda that the mapper builds.
     */
    override fun UniversalItem.toAdapterItem(index: Int): SearchContentItemData {
        return searchContentItemDataMapper.map(this, onItemClick, onContentRatingClicked)
    }

    /**
     * Returns a blank ContentData whatever the index, so every empty slot looks the same.
     */
    override fun emptyAt(index: Int): SearchContentItemData {
        return SearchContentItemData.ContentData()
    }

    class Factory @Inject constructor(
        private val remoteSearchUseCase: RemoteSearchUseCase,
        private val searchContentItemDataMapper: SearchContentItemDataMapper
    ) {
        fun create(
            query: String,
            onItemClick: (UniversalItem, Int) -> Unit,
            onContentRatingClicked: () -> Unit
        ): PagedList.DataSource<SearchContentItemData> {
            return RemoteSearchItemsDataSource(
                query,
                searchContentItemDataMapper,
                onItemClick,
                onContentRatingClicked,
                remoteSearchUseCase
            )
        }
    }
}
