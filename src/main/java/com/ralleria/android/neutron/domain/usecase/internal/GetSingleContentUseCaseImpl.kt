/*
 * Resolves one content item by building a feed URL from the app configuration and fetching it from
 * the universal item repository. The suspend execute reads the configuration on each call, puts
 * the id into the URL template and then delegates to the repository. executeRx runs that same
 * execute on the IO dispatcher and exposes the result as a Single.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.rxSingleForDatasource
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import io.reactivex.Single
import javax.inject.Inject

class GetSingleContentUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : GetSingleContentUseCase {

    override suspend fun execute(contentMgid: String): UniversalItem {
        val endpointUrls = getAppConfigurationUseCase.execute().endpointUrls
        // Every "{id}" placeholder is replaced, so a template ending "/items/{id}" with id "abc"
        // ends with "/items/abc". A template with no placeholder is used unchanged.
        val url = endpointUrls.propertyFeedUrl.replace("{id}", contentMgid)

        return universalItemRepository.getUniversalItem(url)
    }

    /**
     * Rx callers take this path, and it does no lookup of its own.
     */
    override fun executeRx(contentMgid: String): Single<UniversalItem> = rxSingleForDatasource(dispatcherProvider.io()) {
        execute(contentMgid)
    }
}
