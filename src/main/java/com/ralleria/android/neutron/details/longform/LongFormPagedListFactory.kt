/*
 * Builds the paged list behind a long-form page. A LongFormDataSource is given the url, the item
 * id, the module and parent-promo mgids, and the shared per-item dependencies it needs to create
 * row view models. It is then wrapped in a PagedList sized by the configured page size, and
 * finally in the PagedListRefresher returned to the caller. The shouldAlwaysOpenDetailsOnClick
 * flag is not read here.
 */
package com.ralleria.android.neutron.details.longform

import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder
import com.ralleria.android.neutron.details.PageContentItemsPagedListFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class LongFormPagedListFactory @Inject constructor(
    private val paginationConfigProvider: NeutronPaginationConfigProvider,
    private val getEpisodesUseCase: GetPageItemsUseCase<UniversalItem>,
    private val longFormItemDependencies: LongFormItemDependencies,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val longFormItemNavIdBuilder: DetailsScreenNavIdBuilder
) : PageContentItemsPagedListFactory<LongFormItemAdapterItem> {

    override fun create(
        url: String,
        item: UniversalItem,
        moduleMgid: String?,
        shouldAlwaysOpenDetailsOnClick: Boolean
    ): PagedListRefresher<LongFormItemAdapterItem> {
        val source = LongFormDataSource(
            url,
            item.id.orEmpty(),
            getEpisodesUseCase,
            paginationConfigProvider,
            moduleMgid,
            item.parentPromo?.mgid,
            longFormItemDependencies,
            shouldDisplayLockUseCase,
            longFormItemNavIdBuilder
        )
        val pagedList = PagedList(
            source,
            paginationConfigProvider.pageSize,
            2,
            onError = { }
        )
        return PagedListRefresher(pagedList)
    }
}
