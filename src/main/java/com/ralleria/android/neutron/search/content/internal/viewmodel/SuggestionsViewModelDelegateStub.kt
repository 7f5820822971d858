/*
 * Supplies a suggestions delegate that does nothing: its live data stay at their starting values
 * and every callback returns without acting. Because it is a Kotlin object, every consumer shares
 * one instance and the same live data.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.search.content.SearchResponse
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

object SuggestionsViewModelDelegateStub : SuggestionsViewModelDelegate {

    /**
     * Starts at OperationState.Idle, and nothing in this object moves it to any other state.
     */
    override val state: NonNullMutableLiveData<OperationState<List<SuggestionAdapterItem>, Throwable>> =
        mutableLiveData(OperationState.Idle)
    override val isSuggestionItemSelected: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val isQueryFromRecentSearchItems: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    /**
     * Nothing here posts to this event, so observers never receive a selected query from this
     * object.
     */
    override val selectedQuery: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Ignores the disposables, result stream and both click handlers, so it subscribes to nothing
     * and adds nothing to the composite.
     */
    override fun init(
        disposables: CompositeDisposable,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>,
        contentRatingClickHandler: () -> Unit,
        suggestionBrowseItemClickHandler: (UniversalItem) -> Unit
    ) {
    }

    override fun onSearchQueryChanged(query: String) {
    }

    override fun onSearchQueryCleared() {
    }

    override fun onSearchViewFocusChanged(hasFocus: Boolean) {
    }

    override fun onSearchQuerySubmit() {
    }
}
