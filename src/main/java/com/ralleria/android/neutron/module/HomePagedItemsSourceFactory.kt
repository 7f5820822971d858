package com.ralleria.android.neutron.module

import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.ContinueWatchingPagedItemsSourceFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isContinueWatching
import javax.inject.Inject

/**
 * The paged source of a home module's items: continue-watching modules page the viewer's sessions,
 * every other module pages its data source.
 */
class HomePagedItemsSourceFactory @Inject constructor(
    private val pagedItemsSourceFactory: PagedItemsSourceFactory,
    private val continueWatchingPagedItemsSourceFactory: ContinueWatchingPagedItemsSourceFactory,
) {
    fun create(module: Module): PagedItemsSourceRx =
        if (module.templateType.isContinueWatching()) {
            continueWatchingPagedItemsSourceFactory.createRx(module.dataSource)
        } else {
            pagedItemsSourceFactory.createRx(module.dataSource)
        }
}
