/*
 * Defines the contract for a search screen delegate that publishes adapter items through a
 * non-null state LiveData. It reacts to query edits, submits, back presses, item binding and item
 * clicks. Callers pass disposables, click handlers and the pending screen content to init before
 * sending other events.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.ralleria.android.neutron.search.content.SearchResponse
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

interface SearchViewModelDelegate {
    val state: NonNullMutableLiveData<OperationState<List<SearchContentItemData>, Throwable>>

    fun init(
        disposables: CompositeDisposable,
        searchItemClickHandler: (UniversalItem) -> Unit,
        contentRatingClickHandler: () -> Unit,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>,
    )

    fun onItemBoundAt(index: Int)

    fun onSearchQueryChanged(query: String)

    fun onSearchQuerySubmit(
        query: String,
        isTypeAheadInput: Boolean,
        isQueryFromRecentSearchItems: Boolean,
        typeAheadPredictions: List<String>
    )

    fun onBackPressed()

    /**
     * columnCount travels with the clicked item; the local implementation forwards it to
     * conversion reporting.
     */
    fun onSearchItemClicked(universalItem: UniversalItem, columnCount: Int)
}
