/*
 * Loads the universal items behind a URL, maps them into playable models and turns each model into
 * a simple-page adapter item. Fetching goes through the page-items use case, either one page at a
 * time or all at once, then through the feed mapper; both paths use the same URL and end as a
 * Maybe. Every adapter item, real or placeholder, gets the same parent item, dependencies,
 * factories, URL and module mgid, differing only in index and model.
 */
package com.ralleria.android.neutron.details.simplepage

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.SimpleDataSource
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class SimplePageDataSource(
    paginationConfigProvider: NeutronPaginationConfigProvider,
    private val url: String,
    private val getPaginatedUniversalItemUseCase: GetPageItemsUseCase<UniversalItem>,
    private val simplePageItemModelFactory: SimplePageItemModelFactory,
    private val simplePageItemDependencies: SimplePageItemDependencies,
    private val mapUniversalItemsFeedUseCase: MapUniversalItemsFeedUseCase,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val detailsPageNameFactory: DetailsPageNameFactory,
    private val item: UniversalItem,
    private val moduleMgid: String?
) : SimpleDataSource<PlayableModel, SimplePageItemAdapterItem>(
    paginationEnabled = paginationConfigProvider.isEnabled
) {

    /**
     * The receiver model and its index are passed in first, followed by the shared values every
     * entry gets.
     */
    override fun PlayableModel.toAdapterItem(index: Int) =
        SimplePageItemAdapterItem(
            this,
            item,
            simplePageItemDependencies,
            simplePageItemModelFactory,
            shouldDisplayLockUseCase,
            detailsPageNameFactory,
            index,
            url,
            moduleMgid
        )

    /**
     * Placeholder built without a playable model, relying on the constructor's default for that
     * argument.
     */
    override fun emptyAt(index: Int) = SimplePageItemAdapterItem(
        item = item,
        simplePageItemDependencies = simplePageItemDependencies,
        simplePageItemModelFactory = simplePageItemModelFactory,
        shouldDisplayLockUseCase = shouldDisplayLockUseCase,
        pageNameFactory = detailsPageNameFactory,
        index = index,
        dataSourceUrl = url,
        moduleMgid = moduleMgid
    )

    /**
     * toMaybe turns the Single into a Maybe that emits the mapped page once or errors.
     */
    override fun getDataWithPagination(
        pageSize: Int,
        pageNumber: Int
    ) = getPaginatedUniversalItemUseCase.executeRx(Param(url, pageSize, pageNumber))
        .flatMap(mapUniversalItemsFeedUseCase::execute)
        .toMaybe()

    /**
     * Param carries only the URL here, with no page size or page number.
     */
    override fun getDataWithNoPagination() =
        getPaginatedUniversalItemUseCase.executeRx(Param(url))
            .flatMap(mapUniversalItemsFeedUseCase::execute)
            .toMaybe()
}
