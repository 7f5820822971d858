/*
 * Builds a PagedList of UniversalItem backed by a new UniversalItemDataSource for the given feed
 * URL, so each list keeps its own next-page state. Errors from loading items go to the caller's
 * onItemsFetchError callback, and forcePublishEmptyPages is passed through unchanged.
 */
package com.ralleria.android.neutron.domain.usecase.internal.module

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.domain.usecase.internal.GetUniversalItemsFeedUseCase
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class UniversalItemPagedListFactoryImpl @Inject constructor(private val appConfiguration: ReferenceHolder<AppConfiguration>,
    private val getUniversalItemsFeed: GetUniversalItemsFeedUseCase) : UniversalItemPagedListFactory {
    override fun create(dataSource: String,
        onItemsFetchError: (Throwable) -> Unit,
        forcePublishEmptyPages: Boolean): PagedList<UniversalItem> {
        return PagedList(dataSource = UniversalItemDataSource(dataSource, getUniversalItemsFeed),
            pageSize = appConfiguration.get().pageSize,
            firstPageNumber = 1,
            placeholdersEnabled = false,
            forcePublishEmptyPages = forcePublishEmptyPages,
            onError = onItemsFetchError)
    }
}
