/*
 * Fetches one page of universal items. execute adds page number and page size parameters to the
 * request URL, asks the caller-supplied repository for the feed on the IO dispatcher, and converts
 * the result into PaginatedData. The repository and dispatcher provider come in with each call
 * rather than through injection.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toPaginatedData
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.quadafen.playplex.domain.rxSingleForDatasource
import io.reactivex.Single
import javax.inject.Inject

class GetUniversalItemsFeedUseCaseImpl @Inject constructor() :
    com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCase {

    override fun execute(
        repository: UniversalItemRepository,
        coroutineDispatcherProvider: CoroutineDispatcherProvider,
        param: Param
    ): Single<PaginatedData<UniversalItem>> {
        return rxSingleForDatasource(coroutineDispatcherProvider.io()) {
            // The cached flag from Param is passed through unchanged, while the URL is rebuilt
            // from param.url on every call.
            repository.getUniversalItemsFeed(addParams(param.url, param), param.cached).toPaginatedData()
        }
    }

    /**
     * Page number is appended before page size; the exact query format comes from the two
     * commons.net extensions.
     */
    internal fun addParams(endPoint: String, item: Param): String {
        var params = endPoint
        params = params.addPageNumberUrlParam(item.pageNumber)
        return params.addPageSizeUrlParam(item.pageSize)
    }
}
