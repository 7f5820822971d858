/*
 * Turns a paged or unpaged source of raw items into pages for the paging base class. loadPage
 * fetches data and publishes a total count. It then converts each item with its index, can drop
 * empty results, can turn errors into an empty list, and builds the page. Subclasses supply
 * getDataWithPagination and toAdapterItem, and must also override getDataWithNoPagination when
 * pagination is off.
 */
package com.ralleria.android.neutron.commons

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.domain.model.PaginatedData
import io.reactivex.Maybe

abstract class SimpleDataSource<InT, OutT : Any>(
    private val onErrorReturnEmptyList: Boolean = false,
    private val paginationEnabled: Boolean = true,
    private val ignoreEmptyResults:Boolean = true,
    initialDataCount: Int = 0
) : BaseDataSource<OutT>(initialDataCount) {

    /**
     * The count is published before filtering, so it goes out even when an empty result is then
     * dropped and no page is built.
     */
    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<OutT>): Maybe<PagedList.DataSource.Page<OutT>> {
        return getData(pageBuilder)
            .doOnSuccess { publishDataCount(it) }
            .map {
                // The index restarts at 0 on every page, so it is the position within this page
                // only.
                val itemList = it.items.mapIndexed { index, item ->
                    item.toAdapterItem(
                        index = index
                    )
                }
                itemList
            }
            .filter { if(ignoreEmptyResults) it.isNotEmpty() else true }
            .handleErrors()
            .map { list -> buildPage(pageBuilder, list) }
    }

    protected abstract fun getDataWithPagination(pageSize: Int, pageNumber: Int): Maybe<out PaginatedData<InT>>

    protected open fun getDataWithNoPagination(): Maybe<out PaginatedData<InT>> {
        return Maybe.error(
            NotImplementedError("When loading list without pagination getDataWithNoPagination has to be overridden")
        )
    }

    protected abstract fun InT.toAdapterItem(index: Int): OutT

    private fun getData(pageBuilder: PagedList.DataSource.Page.Builder<OutT>) = if (paginationEnabled) {
        getDataWithPagination(pageBuilder.pageSize, pageBuilder.pageNumber)
    } else {
        getDataWithNoPagination()
    }

    /**
     * A paged source reports the inferred total from its metadata, while an unpaged one reports
     * the size of its single list.
     */
    private fun publishDataCount(data: PaginatedData<InT>) {
        publishDataCount(
            if(paginationEnabled) {
                data.paginationMetadata.inferredTotalItemCount
            } else {
                data.items.size
            }
        )
    }


    /**
     * This runs after the empty filter, so an error turned into an empty list still produces an
     * empty page even when empty results are ignored.
     */
    private fun Maybe<List<OutT>>.handleErrors(): Maybe<List<OutT>> {
        var maybe = this
        if (onErrorReturnEmptyList) {
            maybe = maybe.onErrorReturnItem(emptyList())
        }
        return maybe
    }
}
