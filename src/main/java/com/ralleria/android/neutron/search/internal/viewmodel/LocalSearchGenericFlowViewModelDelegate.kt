/*
 * Drives a debounced local search for a view model. Queries pushed into a subject are combined
 * with a single load of all searchable data. Each query is filtered when the validator accepts it,
 * and the extension turns the result into adapter items. The outcome is published as operation
 * states to the caller's LiveData. init wires the stream into the caller's disposables and then
 * sends an empty query so that results appear before the user types.
 */
package com.ralleria.android.neutron.search.internal.viewmodel

import androidx.lifecycle.ViewModel

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.search.internal.entity.SearchQueryValidator
import com.ralleria.android.neutron.search.internal.usecase.LocalSearchUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.flatMapSuccessResult

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * [DataT] The search data items type
 * [AdapterItemT] The ui adapter items type
 * [ExtrasT] the rest of the needed data to create presentation the adapter items (sections header, extra items, etc...).
 */
class LocalSearchGenericFlowViewModelDelegate<DataT, ExtrasT, ErrorT, AdapterItemT>(
        private val localSearchUseCase: LocalSearchUseCase,
        private val searchQueryValidator: SearchQueryValidator,
        private val extension: Extension<DataT, ExtrasT, AdapterItemT>
) : ViewModel() {

    /**
     * Used to control the data adapter items
     */
    interface Extension<DataT, ExtrasT, AdapterItemT> {
        /**
         * The main job of this function is to combine the filteredItems and the allData.extras in a list of AdapterItemTs.
         */

        fun createAdapterItems(
            query: String,
            filteredItems: List<DataT>,
            allData: SearchGenericAllData<DataT,ExtrasT>,
                               mapper: (DataT) -> AdapterItemT
        ): List<AdapterItemT>

        /**
         * Called when a local search is completed.
         */
        fun onLocalSearchSuccess(query: String, items: List<DataT>) = Unit
    }

    /**
     * Callers push each typed query here; a PublishSubject does not replay, so values sent before
     * init subscribes are lost.
     */
    val searchQuerySubject = PublishSubject.create<String>()

    fun init(
        allDataResult: Single<OperationResult<SearchGenericAllData<DataT, ExtrasT>, ErrorT>>,
        disposables: CompositeDisposable,
        state: NonNullMutableLiveData<OperationState<List<AdapterItemT>, ErrorT>>,
        itemMapper: (DataT) -> AdapterItemT,
        itemQueryKeysResolver: (DataT) -> List<String>
    ) {
        // combineLatest emits only after both a debounced query and the loaded data exist, then
        // again for each new distinct query. switchMap drops a filter still running when a newer
        // query arrives. InProgress is emitted first, and results reach the state on the main
        // thread.
        disposables += Observables.combineLatest(
                searchQuerySubject.debounce(debounce, TimeUnit.MILLISECONDS).distinctUntilChanged(),
                allDataResult.toObservable()
        )
                .switchMap { (query, allDataResult) ->
                    getSearchResultsForQuery(query, allDataResult, itemMapper, itemQueryKeysResolver)
                }
                .startWith(OperationState.InProgress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state)


        // Seeds the stream so the full list shows after the debounce. It must come after
        // subscribing, or the value would be dropped.
        searchQuerySubject.onNext("")
    }

    /**
     * The success value from flatMapSuccessResult is filtered only for a valid query. Either way,
     * the extension builds the final adapter list from the items, the query and the extras.
     */
    private fun getSearchResultsForQuery(
        query: String,
        allDataResult: OperationResult<SearchGenericAllData<DataT, ExtrasT>, ErrorT>,
        itemMapper: (DataT) -> AdapterItemT,
        itemQueryKeysResolver: (DataT) -> List<String>
    ): Observable<OperationState<List<AdapterItemT>, ErrorT>> =
            Single.just(allDataResult)
                    .flatMapSuccessResult { allData ->
                        val items = allData.items
                        (if (searchQueryValidator.isValid(query)) {
                            executeLocalSearch(query, items, itemQueryKeysResolver)
                        } else {
                            // Unfiltered fallback; onLocalSearchSuccess is not called on this
                            // path.
                            Single.just(items)
                        })
                                .map { filteredItems -> extension.createAdapterItems(query, filteredItems, allData, itemMapper) }
                    }
                    .map { operationResult -> operationResult.toOperationState() }
                    .toObservable()

    /**
     * Reports the filtered items to the extension before they are mapped to adapter items.
     */
    private fun executeLocalSearch(
        query: String,
        allItems: List<DataT>,
        itemQueryKeysResolver: (DataT) -> List<String>
    ) =
            localSearchUseCase.execute(query, allItems, itemQueryKeysResolver)
                    .doOnSuccess { filteredItems -> extension.onLocalSearchSuccess(query, filteredItems) }

    companion object {

        /**
         * Milliseconds without a new query before the latest one is searched.
         */
        private const val debounce: Long = 250
    }
}
