/*
 * Fetches one page of a simple page's feed and converts each universal item to the older core
 * model. The page number and page size are appended to the URL, and the repository returns the
 * feed. The pagination metadata is passed through unchanged, and the Rx variant runs the same
 * suspend call on the IO dispatcher.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.PaginationMetadata
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toPaginatedData
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import io.reactivex.Single
import javax.inject.Inject

/**
 * One page of a simple page's items, as the core models that the simple page screens show.
 */
class GetSimplePageItemsUseCase @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : GetPageItemsUseCase<CoreModel> {

    override suspend fun execute(param: Param): PaginatedData<CoreModel> {
        // For example, page 2 with size 20 appends both values as URL parameters to param.url,
        // page number first and page size second.
        val url = param.url.addPageNumberUrlParam(param.pageNumber).addPageSizeUrlParam(param.pageSize)
        val page = universalItemRepository.getUniversalItemsFeed(url, param.cached).toPaginatedData()
        return object : PaginatedData<CoreModel> {
            // The conversion runs once, when this page object is built, and not on every read of
            // items.
            override val items: List<CoreModel> = page.items.map { it.toOldCoreModel() }
            override val paginationMetadata: PaginationMetadata = page.paginationMetadata
        }
    }

    override fun executeRx(param: Param): Single<PaginatedData<CoreModel>> =
        rxSingleForDatasource(dispatcherProvider.io()) { execute(param) }
}
