/*
 * Builds the paged list behind a simple page. create puts the injected use cases, factories and
 * dependencies together with the page url, the parent item and the module id into a new
 * SimplePageDataSource. That source is wrapped in a PagedList and handed back inside a
 * PagedListRefresher. Each call builds its own source and list, so nothing is shared between
 * pages.
 */
package com.ralleria.android.neutron.details.simplepage

import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.details.PageContentItemsPagedListFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class SimplePagePagedListFactory @Inject constructor(
    private val paginationConfigProvider: NeutronPaginationConfigProvider,
    private val getPaginatedUniversalItemUseCase: GetPageItemsUseCase<UniversalItem>,
    private val simplePageItemDependencies: SimplePageItemDependencies,
    private val mapUniversalItemsFeedUseCase: MapUniversalItemsFeedUseCase,
    private val simplePageItemModelFactory: SimplePageItemModelFactory,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val detailsPageNameFactory: DetailsPageNameFactory
) : PageContentItemsPagedListFactory<SimplePageItemAdapterItem> {

    override fun create(url: String, item: UniversalItem, moduleMgid: String?, shouldAlwaysOpenDetailsOnClick: Boolean): PagedListRefresher<SimplePageItemAdapterItem> {
        // The parent item and module id go in with the shared dependencies, so the data source
        // gets everything from this one place.
        val source = SimplePageDataSource(
            paginationConfigProvider,
            url,
            getPaginatedUniversalItemUseCase,
            simplePageItemModelFactory,
            simplePageItemDependencies,
            mapUniversalItemsFeedUseCase,
            shouldDisplayLockUseCase,
            detailsPageNameFactory,
            item,
            moduleMgid
        )
        // The page size comes from the same config provider the source receives, which keeps the
        // two in step.
        val pagedList = PagedList(
            source,
            paginationConfigProvider.pageSize,
            prefetchDistance = 2,
            onError = { }
        )
        // Callers get the list only through the refresher.
        return PagedListRefresher(pagedList)
    }
}
