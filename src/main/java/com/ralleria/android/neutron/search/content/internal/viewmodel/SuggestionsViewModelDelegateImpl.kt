/*
 * Drives the search suggestion list. Typed text is pushed into a subject, classified by the type
 * detector, and switched to one of three loaders: predictive results, recent searches or browse
 * content. Each loader's progress, success or error is delivered to the state live data on the
 * main thread. init must run before any query method, because it creates the subject and stores
 * the search response and click handlers that later mapping uses. A selection flag is set on
 * submit or on a suggestion tap and cleared on focus; while it is set, typed queries are dropped
 * unless they are empty.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import androidx.annotation.VisibleForTesting
import com.sybenia.android.neutron.search.content.R
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.search.content.SearchResponse
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItemMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter
import com.ralleria.android.neutron.search.content.internal.usecase.GetRecentSearchItemsUseCase
import com.ralleria.android.neutron.search.internal.domain.SuggestionQuery
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.rxSingleForDatasource
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.flatMapSuccessResult
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.startWithProgress
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

internal class SuggestionsViewModelDelegateImpl(
    private val predictiveSearchItemsUseCase: GetPredictiveSearchItemsUseCase,
    private val recentSearchItemsUseCase: GetRecentSearchItemsUseCase,
    private val suggestionTypeDetector: SuggestionTypeDetector,
    private val itemMapper: SuggestionAdapterItemMapper,
    private val searchConfig: SearchConfig,
    private val searchReporter: SearchReporter,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : SuggestionsViewModelDelegate {

    /**
     * Starts Idle; init resets it so a reused delegate does not show stale suggestions.
     */
    override val state = mutableLiveData<OperationState<List<SuggestionAdapterItem>, Throwable>>(OperationState.Idle)

    override val selectedQuery = SingleLiveEvent<String>()

    override val isSuggestionItemSelected = mutableLiveData(false)

    /**
     * Calling onSearchQueryChanged before init throws UninitializedPropertyAccessException, since
     * this is only assigned there.
     */
    private lateinit var searchQuerySubject: PublishSubject<String>

    private lateinit var searchItemsResult: Single<OperationResult<SearchResponse, Throwable>>

    override val isQueryFromRecentSearchItems = mutableLiveData(false)

    private lateinit var contentRatingClickHandler: () -> Unit

    private lateinit var suggestionBrowseItemClickHandler: (UniversalItem) -> Unit

    override fun init(
        disposables: CompositeDisposable,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>,
        contentRatingClickHandler: () -> Unit,
        suggestionBrowseItemClickHandler: (UniversalItem) -> Unit
    ) {
        // A fresh subject per init means a second init starts a new stream; the earlier
        // subscription is disposed only through the caller's disposables.
        searchQuerySubject = PublishSubject.create<String>()
        state.value = OperationState.Idle
        isSuggestionItemSelected.value = false
        isQueryFromRecentSearchItems.value = false
        this.searchItemsResult = searchScreenContentResult
        this.contentRatingClickHandler = contentRatingClickHandler
        this.suggestionBrowseItemClickHandler = suggestionBrowseItemClickHandler
        // startWith("") makes the detector run once before any typing. switchMap drops an
        // in-flight load as soon as a newer query arrives, so only the latest query's result
        // reaches state.
        disposables.plusAssign(
            searchQuerySubject
                .startWith("")
                .compose(suggestionTypeDetector::detect)
                .switchMap { query ->
                    when (query) {
                        is SuggestionQuery.PredictiveSearchQuery -> {
                            // postValue is used because this lambda runs on the thread that
                            // emitted the query, before observeOn moves work to the main thread.
                            isQueryFromRecentSearchItems.postValue(false)
                            showPredictiveSearchResults(query.value)
                        }
                        is SuggestionQuery.RecentSearchQuery -> {
                            isQueryFromRecentSearchItems.postValue(true)
                            showRecentSearchList()
                        }
                        is SuggestionQuery.BrowseSearchQuery -> {
                            isQueryFromRecentSearchItems.postValue(false)
                            showBrowseSearchQuery()
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state)
        )
    }

    override fun onSearchQueryChanged(query: String) {
        // While a suggestion is selected, non-empty text changes are ignored, so the chosen text
        // filling the box does not trigger a new lookup. An empty query always passes, so clearing
        // the box reloads. The !! relies on the flag starting false.
        if (!isSuggestionItemSelected.value!! || query.isEmpty()) {
            searchQuerySubject.onNext(query)
        }
    }

    override fun onSearchQuerySubmit() {
        // Blocks later non-empty text changes until focus returns or the box is emptied.
        isSuggestionItemSelected.value = true
    }

    override fun onSearchQueryCleared() {
        // Only resets what is shown; the stream is not notified, so the next emitted query
        // replaces this Idle.
        state.value = OperationState.Idle
    }

    override fun onSearchViewFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            isSuggestionItemSelected.value = false
        }
    }

    /**
     * The use case runs on the io dispatcher, and a thrown error becomes an error state instead of
     * ending the stream. A successful empty list may then be swapped for the no-results layout.
     * startWithProgress emits progress before the result.
     */
    private fun showPredictiveSearchResults(query: String) = rxSingleForDatasource(dispatcherProvider.io()) {
        predictiveSearchItemsUseCase.execute(query).toAdapterItems().toOperationSuccess<List<SuggestionAdapterItem>, Throwable>()
    }
        .onErrorReturn {
            it.toOperationError()
        }
        .flatMapSuccessResult {
            it.setNoResultsIfListEmpty(query)
        }
        .startWithProgress()

    /**
     * Recent searches gain a header when the list is non-empty. Unlike the other two loaders, no
     * progress state is emitted first.
     */
    private fun showRecentSearchList() = recentSearchItemsUseCase.execute()
        .mapSuccessResult { searchResponseResult ->
            searchResponseResult.toAdapterItems()
        }
        .mapSuccessResult { suggestionAdapterItems ->
            suggestionAdapterItems.addHeaderIfListNotEmpty()
        }
        .map {
            it.toOperationState()
        }
        .toObservable()

    /**
     * Reuses the search screen content passed to init and shows it as a single untitled browse
     * item.
     */
    private fun showBrowseSearchQuery() = searchItemsResult
        .mapSuccessResult {
            it.toAdapterItems()
        }
        .startWithProgress()

    /**
     * index is the position in the prediction list, as captured by toAdapterItems.
     */
    private fun onSuggestionSelected(index: Int, query: String) {
        selectedQuery.value = query
        isSuggestionItemSelected.value = true
        searchReporter.onPredictionTermSelected(index)
    }

    @VisibleForTesting
    fun List<String>.toAdapterItems(): List<SuggestionAdapterItem> =
        mapIndexed { index, suggestion ->
            itemMapper.toSuggestionAdapterContentItem(suggestion) {
                // Each click handler captures its own index and text; tapping the third suggestion
                // reports index 2.
                onSuggestionSelected(index, suggestion)
            }
        }

    /**
     * Always yields exactly one browse item wrapping the whole response; a null titleId gives it
     * no title.
     */
    private fun SearchResponse.toAdapterItems(titleId: Int? = null): List<SuggestionAdapterItem> =
        listOf(
            itemMapper.toSuggestionAdapterBrowseItem(titleId, this, contentRatingClickHandler) {
                suggestionBrowseItemClickHandler(it)
            }
        )

    @VisibleForTesting
    fun List<SuggestionAdapterItem>.addHeaderIfListNotEmpty(): List<SuggestionAdapterItem> {
        return if (this.isNotEmpty()) {
            // The header goes first, so [a, b] becomes [header, a, b]. An empty list stays empty,
            // so a header never appears alone.
            listOf(itemMapper.toSuggestionAdapterHeaderItem(), *this.toTypedArray())
        } else {
            this
        }
    }

    private fun List<SuggestionAdapterItem>.setNoResultsIfListEmpty(query: String): Single<List<SuggestionAdapterItem>> {
        // All three conditions must hold: kids-compliant search is on, there are no predictions,
        // and the query is non-empty. Otherwise the list passes through unchanged.
        return if (searchConfig.isKidsCompliantSearchEnabled && this.isEmpty() && query.count() > 0) {
            searchReporter.onNoPredictionsFound()
            // Produces the no-result item followed by the titled browse item. If the search
            // response is not a success, successData is null and only the no-result item remains.
            searchItemsResult.map { searchResponse ->
                mutableListOf<SuggestionAdapterItem>(itemMapper.toSuggestionAdapterNoResultItem(query)).apply {
                    addAll(
                        searchResponse.successData?.toAdapterItems(
                            R.string.search_content_suggestion_browse_title
                        )
                            ?: emptyList()
                    )
                }
            }
        } else {
            Single.just(this)
        }
    }
}
