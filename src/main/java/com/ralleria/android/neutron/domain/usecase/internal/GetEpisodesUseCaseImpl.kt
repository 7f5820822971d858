/*
 * Fetches one page of a feed and returns it as paginated data. The request URL is the param's base
 * URL with page number and page size parameters appended. The repository loads the feed at that
 * URL, and the response is converted with toPaginatedData. The Rx entry point does not repeat this
 * logic: it runs the same suspend path.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toPaginatedData
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import io.reactivex.Single
import javax.inject.Inject

class GetEpisodesUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : GetEpisodesUseCase {

    /**
     * Nothing is caught here, so a failure in the repository call reaches the caller unchanged.
     */
    override suspend fun execute(param: Param): PaginatedData<UniversalItem> {
        return getUrl(param).run {
            universalItemRepository.getUniversalItemsFeed(this).toPaginatedData()
        }
    }

    /**
     * Wraps execute in a Single that runs on the provider's IO dispatcher, so Rx callers get
     * exactly the page that suspend callers would get.
     */
    override fun executeRx(param: Param): Single<PaginatedData<UniversalItem>> {
        return rxSingleForDatasource(dispatcherProvider.io()) {
            execute(param)
        }
    }

    /**
     * Page number is appended before page size, and both values come straight from the param with
     * no range check.
     */
    private fun getUrl(param: Param): String {
        return param.url
            .addPageNumberUrlParam(param.pageNumber)
            .addPageSizeUrlParam(param.pageSize)
    }
}
