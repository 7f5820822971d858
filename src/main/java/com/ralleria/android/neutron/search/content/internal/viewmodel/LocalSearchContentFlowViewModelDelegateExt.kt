/*
 * Plugs local-search behaviour into the generic flow delegate as its extension: it reports each
 * finished local search to the search state updater and builds the adapter list from the filtered
 * items. Reporting is skipped for empty queries. A query counts as successful only when it has
 * results and passes the query validator. When nothing matches, the list starts with a no-results
 * item that carries the module title from the extras.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory
import com.ralleria.android.neutron.search.content.internal.plus
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.internal.entity.SearchQueryValidator
import com.ralleria.android.neutron.search.internal.viewmodel.LocalSearchGenericFlowViewModelDelegate
import com.ralleria.android.neutron.search.internal.viewmodel.SearchGenericAllData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

internal class LocalSearchContentFlowViewModelDelegateExt(
    private val searchStateUpdater: SearchStateUpdater,
    private val searchQueryValidator: SearchQueryValidator,
    private val itemFactory: SearchContentItemFactory,
) : LocalSearchGenericFlowViewModelDelegate.Extension<UniversalItem, LocalSearchContentExtras, SearchContentItemData> {
    override fun onLocalSearchSuccess(query: String, items: List<UniversalItem>) {
        // An empty query produces no completion report at all, even when items are present.
        if (query.isNotEmpty()) {
            // Items with a null title are dropped from results. The search is reported as a
            // first-page basic local search without type-ahead.
            searchStateUpdater.onCompleted(
                SearchSharedState.SearchType.BASIC,
                SearchSharedState.FeedType.LOCAL,
                query,
                isQuerySuccessful(items, query),
                isTypeAheadUsed = false,
                isFirstPage = true,
                isResultDisplayed = items.isNotEmpty(),
                isQueryRecentlyCachedSearchItems = false,
                results = items.mapNotNull { it.title }
            )
        }
    }

    override fun createAdapterItems(
        query: String,
        filteredItems: List<UniversalItem>,
        allData: SearchGenericAllData<UniversalItem, LocalSearchContentExtras>,
        mapper: (UniversalItem) -> SearchContentItemData
    ): List<SearchContentItemData> {
        val allItems = allData.items
        val extras = allData.extras
        val searchModuleTitle = extras.searchModuleTitle

        // With no matches, show the "no results" item followed by all items
        return if (filteredItems.isEmpty()) {
            // The mapper is applied to every loaded item here, not only to the matches.
            itemFactory.toSearchContentAdapterNoResultsItem(searchModuleTitle, query)
                .plus(
                    allItems.map { mapper(it) }
                )
        } else {
            filteredItems.map { mapper(it) }
        }
    }

    private fun isQuerySuccessful(results: List<UniversalItem>, query: String): Boolean {
        // Both checks must hold: three results with an invalid query still count as unsuccessful.
        return results.isNotEmpty() && searchQueryValidator.isValid(query)
    }
}
