/*
 * Builds a refreshable paged list of short-form adapter items for one series item. A new data
 * source gets the page URL, the item's id, the module mgid, the parent promo mgid and the shared
 * collaborators. The paged list then pulls pages from that source at the configured page size.
 */
package com.ralleria.android.neutron.details.shortform

import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder
import com.ralleria.android.neutron.details.PageContentItemsPagedListFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/**
 * Pages the clips and extras of a series; each call builds its own data source.
 */
class ShortFormPagedListFactory @Inject constructor(
    private val paginationConfigProvider: NeutronPaginationConfigProvider,
    private val getExtrasUseCase: GetPageItemsUseCase<UniversalItem>,
    private val shortFormItemDependencies: ShortFormItemDependencies,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val longFormItemNavIdBuilder: DetailsScreenNavIdBuilder,
    private val mapper: ShortFormItemMapper,
) : PageContentItemsPagedListFactory<ShortFormItemAdapterItem> {

    override fun create(
        url: String,
        item: UniversalItem,
        moduleMgid: String?,
        shouldAlwaysOpenDetailsOnClick: Boolean
    ): PagedListRefresher<ShortFormItemAdapterItem> {
        // A null item id becomes an empty string, and a missing parent promo passes a null mgid,
        // so the source can still be built for such items.
        val source = ShortFormDataSource(
            url,
            item.id.orEmpty(),
            getExtrasUseCase,
            paginationConfigProvider,
            moduleMgid,
            item.parentPromo?.mgid,
            shortFormItemDependencies,
            shouldDisplayLockUseCase,
            longFormItemNavIdBuilder,
            mapper
        )
        // Page size comes from the pagination config, and the third argument, 2, is passed on as
        // it stands. The empty onError means load errors stop here and are not reported further.
        val pagedList = PagedList(
            source,
            paginationConfigProvider.pageSize,
            2,
            onError = { }
        )
        // Callers refresh the list through this wrapper rather than holding the PagedList itself.
        return PagedListRefresher(pagedList)
    }
}
