/*
 * Creates paged item sources over the universal item repository for a starting data source,
 * passing the cached flag straight through to PagedItemsSourceImpl. createRx builds a source
 * through create and wraps it in PagedItemsSourceRxImpl together with the dispatcher provider.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination

import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import javax.inject.Inject

class PagedItemsSourceFactoryImpl @Inject constructor(
        private val contentRepository: UniversalItemRepository,
        private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
        private val dispatcherProvider: CoroutineDispatcherProvider
) : PagedItemsSourceFactory {

    override fun create(initialDataSource: String, cached: Boolean): PagedItemsSourceImpl {
        // The plain source does not receive the dispatcher provider; only the Rx wrapper gets it.
        return PagedItemsSourceImpl(initialDataSource, cached, contentRepository, getAppConfigurationUseCase)
    }

    override fun createRx(initialDataSource: String, cached: Boolean): PagedItemsSourceRxImpl {
        return PagedItemsSourceRxImpl(create(initialDataSource, cached), dispatcherProvider)
    }
}
