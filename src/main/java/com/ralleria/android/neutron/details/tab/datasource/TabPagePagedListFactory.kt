/*
 * Builds the paging stack for one tab. A TabDataSource keyed by the url and item id is wrapped in
 * a PagedList sized from the pagination config, and then in a PagedListRefresher that is returned
 * to the caller.
 */
package com.ralleria.android.neutron.details.tab.datasource

import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import com.ralleria.android.neutron.details.PageContentItemsPagedListFactory
import com.ralleria.android.neutron.details.tab.TabDependencies
import com.ralleria.android.neutron.details.tab.TabGridItemAdapterItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class TabPagePagedListFactory @Inject constructor(private val tabDependencies: TabDependencies) :
    PageContentItemsPagedListFactory<TabGridItemAdapterItem> {
    override fun create(
        url: String,
        item: UniversalItem,
        moduleMgid: String?,
        shouldAlwaysOpenDetailsOnClick: Boolean
    ): PagedListRefresher<TabGridItemAdapterItem> {

        // A null item id falls back to an empty series id instead of failing.
        val dataSource = TabDataSource(url, item.id ?: "", tabDependencies, moduleMgid, shouldAlwaysOpenDetailsOnClick)

        val pagedList = PagedList(
            dataSource,
            tabDependencies.paginationConfigProvider.pageSize,
            2,
            pagedListCallback = { }
        )

        return PagedListRefresher(pagedList)
    }

}
