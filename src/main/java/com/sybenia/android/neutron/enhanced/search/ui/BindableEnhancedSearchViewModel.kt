/*
 * Extends EnhancedSearchViewModel with a ready-to-bind list of adapter rows for the search
 * RecyclerView. It combines four base-class streams into one list: the results, the no-result
 * flag, the find-next-show flag and the recent-search loading flag. The list starts with optional
 * message rows and ends with one row per result.
 */
package com.sybenia.android.neutron.enhanced.search.ui

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel
import com.sybenia.android.neutron.enhanced.search.EnhancedSearchViewModel
import com.sybenia.android.neutron.enhanced.search.SearchCardDataFactory
import com.sybenia.android.neutron.enhanced.search.datasource.FetchSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.PopularSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.RecentSearchDataSource
import com.sybenia.android.neutron.enhanced.search.reporting.EnhancedSearchReporter
import com.sybenia.android.neutron.enhanced.search.usecase.AddToSearchAndSelectedUseCase
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindableEnhancedSearchViewModel @Inject constructor(
    getScreenModulesUseCase: GetScreenModulesUseCase,
    searchCardDataFactory: SearchCardDataFactory,
    addToSearchAndSelectedUseCase: AddToSearchAndSelectedUseCase,
    fetchSearchDataSource: FetchSearchDataSource,
    popularSearchDataSource: PopularSearchDataSource,
    recentSearchDataSource: RecentSearchDataSource,
    enhancedSearchReporter: EnhancedSearchReporter
) :
    EnhancedSearchViewModel(
        getScreenModulesUseCase,
        searchCardDataFactory,
        addToSearchAndSelectedUseCase,
        fetchSearchDataSource,
        popularSearchDataSource,
        recentSearchDataSource,
        enhancedSearchReporter
    ) {
    val adapterSearchedResultsItems: LiveData<List<SearchAdapterItem>> =
        combineLatest(results, noSearchResultVisible, findNextShowMessageVisible, recentSearchIsLoading) {
            // A null flag never matches true or false here. The message row needs
            // findNextShowMessage == true. The no-result row needs a non-null empty list with both
            // findNextShowMessage and loading explicitly false. The header needs a non-empty list.
            // Example: two items with noSearchResult true give a header carrying the not-found
            // text, followed by two result rows.
            items: List<EnhancedSearchItemViewModel>?,
            noSearchResult: Boolean?,
            findNextShowMessage: Boolean?,
            loading: Boolean? ->

            listOfNotNull(
                FindYourNextFavoriteShowAdapterItem.takeIf { findNextShowMessage == true },
                NoResultAdapterItem.takeIf { items != null && items.isEmpty() && findNextShowMessage == false && loading == false },
                createHeaderAdapterItem(noSearchResult).takeIf { items != null && items.isNotEmpty() }
            ) + toSearchAdapterItems(items)
        }

    /**
     * The bind and unbind callbacks do nothing, so no extra work runs per item.
     */
    val binder = BindingRecyclerViewBinder<SearchAdapterItem>(
        onItemBind = { _, _, _, _ -> },
        onItemUnbind = { _, _, _, _ -> }
    )

    /**
     * The not-found text is attached only when noSearchResult is true. The title is whatever title
     * holds at the moment the list is rebuilt.
     */
    private fun createHeaderAdapterItem(noSearchResult: Boolean?): SearchHeaderAdapterItem {
        val message = Text.of(R.string.enhanced_search_result_not_find).takeIf { noSearchResult == true }
        val model = EnhancedSearchHeader(message, title.value)
        return SearchHeaderAdapterItem(model)
    }

    /**
     * Items whose cardData equals CardData.EMPTY become empty-result rows and all others become
     * result rows; a null list gives no rows.
     */
    private fun toSearchAdapterItems(models: List<EnhancedSearchItemViewModel>?): List<SearchAdapterItem> =
        models?.map {
            when {
                it.cardData == CardData.EMPTY -> EmptyResultSearchAdapterItem(it)
                else -> ResultSearchAdapterItem(it)
            }
        } ?: emptyList()
}
