/*
 * Drives local search on the search screen by handing the loaded content and every query to a
 * generic flow delegate, which writes its results into the shared state LiveData. init must run
 * first: it resets state, stores the item click handler and wires the mapper that turns each item
 * into adapter data with click callbacks. Query changes and submits feed the same query subject.
 * Back presses are reported as an abandoned local search, and item clicks are forwarded and
 * reported as conversions.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import com.sybenia.shared.core.doNothing
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.SearchResponse
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.data.SearchContentItemDataMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.internal.viewmodel.LocalSearchGenericFlowViewModelDelegate
import com.ralleria.android.neutron.search.internal.viewmodel.SearchGenericAllData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.mapSuccessResult

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

internal class LocalSearchViewModelDelegate(
    private val searchStateUpdater: SearchStateUpdater,
    private val searchContentItemDataMapper: SearchContentItemDataMapper,
    private val flowDelegate: LocalSearchGenericFlowViewModelDelegate<UniversalItem, LocalSearchContentExtras, Throwable, SearchContentItemData>,
) : SearchViewModelDelegate {

    override val state = mutableLiveData<OperationState<List<SearchContentItemData>, Throwable>>(OperationState.Idle)
    /**
     * Set only in init; reading it earlier, as an item click would, throws an
     * uninitialized-property error.
     */
    private lateinit var searchItemClickHandler: (UniversalItem) -> Unit

    override fun init(
        disposables: CompositeDisposable,
        searchItemClickHandler: (UniversalItem) -> Unit,
        contentRatingClickHandler: () -> Unit,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>
    ) {
        // Resets any state left from an earlier init before the new flow starts.
        state.value = OperationState.Idle
        this.searchItemClickHandler = searchItemClickHandler

        // The response is converted only on success; the last lambda turns an item into a
        // one-element list holding its home-model title.
        flowDelegate.init(
            searchScreenContentResult.mapSuccessResult(::toSearchGenericAllData),
            disposables,
            state,
            { searchContentItemDataMapper.map(it, this::onSearchItemClicked, contentRatingClickHandler) },
            { listOf(it.toHomeModel().title) }
        )
    }

    override fun onItemBoundAt(index: Int) {
        doNothing
    }

    override fun onSearchQueryChanged(query: String) {
        flowDelegate.searchQuerySubject.onNext(query)
    }

    override fun onSearchQuerySubmit(
        query: String,
        isTypeAheadInput: Boolean,
        isQueryFromRecentSearchItems: Boolean,
        typeAheadPredictions: List<String>
    ) {
        // The type-ahead and recent-search arguments are ignored, so a submit acts like another
        // query change.
        flowDelegate.searchQuerySubject.onNext(query)
    }

    override fun onBackPressed() {
        searchStateUpdater.onAbandoned(SearchSharedState.SearchType.BASIC, SearchSharedState.FeedType.LOCAL)
    }

    override fun onSearchItemClicked(universalItem: UniversalItem, columnCount: Int) {
        searchItemClickHandler.invoke(universalItem)
        // The click handler runs before the conversion is reported, using the list currently held
        // in state.
        searchStateUpdater.onConverted(state.value.successData, universalItem, columnCount)
    }

    internal fun toSearchGenericAllData(response: SearchResponse): SearchGenericAllData<UniversalItem, LocalSearchContentExtras> {
        return SearchGenericAllData(response.items, LocalSearchContentExtras(response.searchModuleTitle))
    }
}
