/*
 * Holds the single current search state and publishes each change through the Publisher.
 * onSubmitted and onCompleted replace the state unconditionally. onAbandoned and onConverted
 * derive the next state from the current one through toAbandoned and toConverted. Those helpers
 * return null for transitions they do not allow, and then nothing is published. Every change
 * passes through updateSearchState.
 */
package com.ralleria.android.neutron.search.content.internal.reporting

import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState.FeedType
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState.Publisher
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState.SearchType
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData.ContentData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class SearchStateUpdater @Inject constructor(
    private val searchSharedStatePublisher: Publisher
) {
    /**
     * Starts idle and is reassigned only in updateSearchState.
     */
    private var currentSearchState: SearchSharedState = SearchSharedState.IdleSearchState

    /**
     * For example, abandoning right after a submit yields null from toAbandoned, so the state
     * stays Submitted and nothing is published.
     */
    fun onAbandoned(searchType: SearchType, feedType: FeedType) {
        toAbandoned(currentSearchState, searchType, feedType)?.let {
            updateSearchState(it)
        }
    }

    fun onSubmitted(
        searchType: SearchType,
        feedType: FeedType,
        searchQuery: String,
        isTypeAheadUsed: Boolean,
        isFirstPage: Boolean,
        isQueryRecentlyCachedSearchItems: Boolean,
        typeaheadPredictions: List<String>? = null,
        predictionRowClicked: Int? = null
    ) {
        // The with block just returns its receiver, so the new Submitted state is published as
        // built, whatever the previous state was.
        updateSearchState(with(SearchSharedState.Submitted(
            searchType = searchType,
            feedType = feedType,
            searchQuery = searchQuery,
            isTypeAheadUsed = isTypeAheadUsed,
            isFirstPage = isFirstPage,
            rowClicked = predictionRowClicked,
            isQueryRecentlyCachedSearchItems = isQueryRecentlyCachedSearchItems,
            typeaheadPredictions = typeaheadPredictions
        )) {
            this
        })
    }

    fun onCompleted(
        searchType: SearchType,
        feedType: FeedType,
        searchQuery: String,
        isSuccessful: Boolean,
        isTypeAheadUsed: Boolean,
        isFirstPage: Boolean,
        isResultDisplayed: Boolean,
        isQueryRecentlyCachedSearchItems: Boolean,
        typeaheadPredictions: List<String>? = null,
        results: List<String>? = null,
        predictionRowClicked: Int? = null
    ) {
        // Arguments are positional, so their order must match the CompletedSearchState
        // constructor.
        updateSearchState(
            SearchSharedState.CompletedSearchState(
                searchType,
                feedType,
                searchQuery,
                isSuccessful,
                isTypeAheadUsed,
                isFirstPage,
                isResultDisplayed,
                predictionRowClicked,
                isQueryRecentlyCachedSearchItems,
                typeaheadPredictions,
                results
            )
        )
    }

    /**
     * A null list, or an item not found in it, leaves the state untouched and publishes nothing.
     */
    fun onConverted(
        items: List<SearchContentItemData>?,
        universalItem: UniversalItem,
        columnCount: Int,
        defaultSearch: Boolean = false
    ) {
        if (items != null) {
            // indexOfFirst gives -1 when no ContentData has a matching home model, and takeIf
            // drops that case.
            items.indexOfFirst { searchItem ->
                searchItem is ContentData && searchItem.homeModel == universalItem.toHomeModel()
            }
                .takeIf { it >= 0 }
                ?.let { itemPosition ->
                    val row = itemPosition / columnCount
                    // Row and column come from the flat index. For example, index 7 with 3 columns
                    // gives row 2, column 1. columnCount must be non-zero, otherwise the integer
                    // division above throws.
                    val column = itemPosition % columnCount

                    toConverted(currentSearchState, universalItem, row, column, defaultSearch)?.let { newState ->
                        updateSearchState(newState)
                    }
                }
        }
    }

    /**
     * Publishes before storing, so if onUpdate throws, the current state keeps its old value.
     */
    private fun updateSearchState(searchSharedState: SearchSharedState) {
        searchSharedStatePublisher.onUpdate(searchSharedState)
        currentSearchState = searchSharedState
    }

    /**
     * An already abandoned state is returned as-is and so published again. Idle gives an abandoned
     * state with only the types. Completed carries over the query, typeahead use, displayed and
     * success flags, with a fixed true, while the types come from the arguments. Submitted and
     * converted states give null.
     */
    private fun toAbandoned(
        currentState: SearchSharedState,
        searchType: SearchType,
        feedType: FeedType
    ): SearchSharedState? {
        return currentState.let {
            when (it) {
                is SearchSharedState.AbandonedSearchState -> it
                is SearchSharedState.CompletedSearchState ->
                    SearchSharedState.AbandonedSearchState(
                        searchType,
                        feedType,
                        it.searchQuery,
                        true,
                        it.isTypeAheadUsed,
                        it.isResultDisplayed,
                        it.isSuccessful
                    )
                is SearchSharedState.IdleSearchState -> SearchSharedState.AbandonedSearchState(
                    searchType,
                    feedType
                )
                is SearchSharedState.Submitted, is SearchSharedState.ConvertedSearchState -> null
            }
        }
    }

    /**
     * Converted and completed states keep their type, feed, query, typeahead flag and predictions
     * and take the new position and item, so repeated clicks overwrite the last conversion. Idle
     * uses NOT_APPLICABLE types and an empty query. Submitted and abandoned states give null.
     */
    private fun toConverted(
        currentState: SearchSharedState,
        itemClicked: UniversalItem,
        row: Int,
        column: Int,
        defaultSearch: Boolean
    ): SearchSharedState? {
        return when (currentState) {
            is SearchSharedState.ConvertedSearchState -> SearchSharedState.ConvertedSearchState(
                currentState.searchType,
                currentState.feedType,
                currentState.searchQuery,
                currentState.isTypeAheadUsed,
                row,
                column,
                itemClicked,
                currentState.typeaheadPredictions,
                defaultSearch
            )
            is SearchSharedState.CompletedSearchState -> SearchSharedState.ConvertedSearchState(
                currentState.searchType,
                currentState.feedType,
                currentState.searchQuery,
                currentState.isTypeAheadUsed,
                row,
                column,
                itemClicked,
                currentState.typeaheadPredictions,
                defaultSearch
            )
            is SearchSharedState.IdleSearchState -> SearchSharedState.ConvertedSearchState(
                SearchType.NOT_APPLICABLE,
                FeedType.NOT_APPLICABLE,
                "",
                false,
                row,
                column,
                itemClicked,
                null,
                defaultSearch
            )
            is SearchSharedState.Submitted, is SearchSharedState.AbandonedSearchState -> null
        }
    }
}
