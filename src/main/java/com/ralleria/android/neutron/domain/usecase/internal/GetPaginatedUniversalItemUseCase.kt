/*
 * Loads one page of universal items by adding paging parameters to the caller's URL and asking the
 * repository for that feed, passing along the param's cached flag. The feed is then converted to
 * paginated data. The same work is offered both as a suspend call and as an RxJava Single.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toPaginatedData
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import io.reactivex.Single
import javax.inject.Inject

class GetPaginatedUniversalItemUseCase @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : GetPageItemsUseCase<UniversalItem> {

    override suspend fun execute(param: Param): PaginatedData<UniversalItem> {
        val url = getUrl(param)
        return universalItemRepository.getUniversalItemsFeed(url, param.cached).toPaginatedData()
    }

    /**
     * Wraps the suspend execute for Rx callers, so both entry points build the same URL and return
     * the same result, with the work run on the IO dispatcher.
     */
    override fun executeRx(param: Param): Single<PaginatedData<UniversalItem>> =
        rxSingleForDatasource(dispatcherProvider.io()) {
            execute(param)
        }

    /**
     * Page number is appended first and page size second, and both values come straight from
     * param.
     */
    private fun getUrl(param: Param): String =
        param.url.addPageNumberUrlParam(param.pageNumber).addPageSizeUrlParam(param.pageSize)

}
