/*
 * Defines the contract for a delegate that shows search suggestions. It exposes the suggestion
 * list as state, the chosen query as a one-shot event, and flags for whether a suggestion was
 * picked and whether the query came from recent searches. init supplies disposables, screen
 * content and click handlers; the other methods receive query changes, submits, clears and focus
 * changes.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.search.content.SearchResponse
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

interface SuggestionsViewModelDelegate {
    val selectedQuery: SingleLiveEvent<String>
    val state: NonNullMutableLiveData<OperationState<List<SuggestionAdapterItem>, Throwable>>
    val isSuggestionItemSelected: NonNullMutableLiveData<Boolean>
    val isQueryFromRecentSearchItems: NonNullMutableLiveData<Boolean>

    fun init(
        disposables: CompositeDisposable,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>,
        contentRatingClickHandler: () -> Unit,
        suggestionBrowseItemClickHandler: (UniversalItem) -> Unit,
    )

    fun onSearchQueryChanged(query: String)

    fun onSearchQuerySubmit()

    fun onSearchQueryCleared()

    fun onSearchViewFocusChanged(hasFocus: Boolean)
}
