/*
 * Loads UniversalItem pages from a feed URL. Each loadPage call adds page-number and page-size
 * query parameters to the current URL and fetches it through the feed use case. It then converts
 * the response metadata and passes it to updateMetadata. updateMetadata is the only place that
 * moves nextPageUrl and publishes the inferred total count, and doOnSuccess runs it before map
 * builds the page.
 */
package com.ralleria.android.neutron.domain.usecase.internal.module

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList.DataSource.Page
import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.domain.usecase.internal.GetUniversalItemsFeedUseCase
import com.quadafen.playplex.domain.model.PaginationMetadata
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldPaginationMetadata
import io.reactivex.Maybe

internal class UniversalItemDataSource(private val initialDataSourceUrl: String,
        private val getUniversalItemsFeedUseCase: GetUniversalItemsFeedUseCase) : BaseDataSource<UniversalItem>() {

    /**
     * Starts at the initial URL, and loadPage compares against it to tell the first page from
     * later ones.
     */
    private var nextPageUrl: String = initialDataSourceUrl

    override fun loadPage(pageBuilder: Page.Builder<UniversalItem>): Maybe<Page<UniversalItem>> {
        val pageUrl = buildPageUrl(
            pageUrl = nextPageUrl,
            pageNumber = pageBuilder.pageNumber,
            // The page_size query is added only for the first page
            pageSize = if (nextPageUrl != initialDataSourceUrl) null else pageBuilder.pageSize
        )
        return getUniversalItemsFeedUseCase.executeRx(pageUrl)
            .doOnSuccess {
                // Converts the metadata using this page's number, its size and the count of
                // returned items, which is zero when items is null; a missing metadata block gives
                // PaginationMetadata.EMPTY.
                val pagination = it.metadata
                    ?.toOldPaginationMetadata(pageBuilder.pageNumber, pageBuilder.pageSize, it.items?.size ?: 0)
                    ?: PaginationMetadata.EMPTY
                updateMetadata(pagination)
            }
            .map { pageBuilder.build(it.items ?: emptyList()) }
            .toMaybe()
    }

    override fun emptyAt(index: Int): UniversalItem = UniversalItem.EMPTY

    private fun buildPageUrl(pageUrl: String, pageNumber: Int?, pageSize: Int?): String = pageUrl.addPageNumberUrlParam(pageNumber).addPageSizeUrlParam(pageSize)

    internal fun updateMetadata(pagination: PaginationMetadata) {
        // A null next link is stored as an empty string.
        nextPageUrl = pagination.next.orEmpty()
        publishDataCount(pagination.inferredTotalItemCount)
    }
}
