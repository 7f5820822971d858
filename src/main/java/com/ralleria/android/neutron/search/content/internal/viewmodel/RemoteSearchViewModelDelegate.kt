/*
 * Runs remote search for the search screen and publishes each result as an OperationState in
 * state. Each submitted query is pushed into a subject. switchMap drops the previous query's
 * stream, builds a paged list for the new query and races it against a fallback that shows the
 * screen's default content under an error item. Submit, completion, item click and back press are
 * reported to searchStateUpdater. init must run before any other call because the subjects and
 * handlers are lateinit, and calling it again resets the search state.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.SearchResponse
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory
import com.ralleria.android.neutron.search.content.internal.data.RemoteSearchItemsPagedListFactory
import com.ralleria.android.neutron.search.content.internal.data.SearchContentItemDataMapper
import com.ralleria.android.neutron.search.content.internal.plus
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.content.internal.toTitleList
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
class RemoteSearchViewModelDelegate(
    private val remoteSearchItemsPagedListFactory: RemoteSearchItemsPagedListFactory,
    private val searchContentItemDataMapper: SearchContentItemDataMapper,
    private val searchStateUpdater: SearchStateUpdater,
    private val itemFactory: SearchContentItemFactory
) : SearchViewModelDelegate {

    companion object {
        /**
         * List.indexOf returns -1 when the query is not among the predictions.
         */
        private const val INDEX_NOT_FOUND = -1
    }

    /**
     * Starts as Idle and is set back to Idle by init; for each query it receives InProgress first
     * and then the result states.
     */
    override val state = mutableLiveData<OperationState<List<SearchContentItemData>, Throwable>>(OperationState.Idle)
    private var contentRatingClickHandler: () -> Unit = {}

    /**
     * These four are assigned only in init, so any earlier call that reads them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchQuerySubject: PublishSubject<SearchQuery>
    private lateinit var errorSubject: PublishSubject<Throwable>
    private lateinit var searchItemClickHandler: (UniversalItem) -> Unit
    private lateinit var searchItemsResult: Single<OperationResult<SearchResponse, Throwable>>

    //Search state variables
    private var typeAheadItemsResult: List<String>? = null
    /**
     * Stays null until the first submit; handleSearchResults reports null as false.
     */
    private var isQueryRecentlyCachedSearchItems: Boolean? = null
    private var previousQuery: String? = null
    private var currentQuery: String? = null

    /**
     * Null from the start of each query until its first list or error emission, so completion
     * reports use it to tell the first page from later ones.
     */
    private var currentPagedList: PagedList<SearchContentItemData>? = null

    override fun init(
        disposables: CompositeDisposable,
        searchItemClickHandler: (UniversalItem) -> Unit,
        contentRatingClickHandler: () -> Unit,
        searchScreenContentResult: Single<OperationResult<SearchResponse, Throwable>>
    ) {
        // Resetting here lets a reused delegate start from Idle with no query history or paged
        // list from an earlier session.
        state.value = OperationState.Idle
        searchQuerySubject = PublishSubject.create()
        currentPagedList = null
        //Search state variables reset
        typeAheadItemsResult = null
        isQueryRecentlyCachedSearchItems = null
        previousQuery = null
        currentQuery = null

        errorSubject = PublishSubject.create()
        this.searchItemClickHandler = searchItemClickHandler
        this.searchItemsResult = searchScreenContentResult
        this.contentRatingClickHandler = contentRatingClickHandler

        // Because switchMap disposes the previous query's stream, a slow earlier query cannot
        // write its results into state after a newer query was submitted.
        disposables += searchQuerySubject
            .switchMap(this::getSearchResultsForQuery)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(state)
    }

    /**
     * Does nothing until the current query's first emission has set currentPagedList, and ignores
     * indices past the list's current size.
     */
    override fun onItemBoundAt(index: Int) {
        currentPagedList?.run {
            if (index < size) {
                accessElement(index)
            }
        }
    }

    override fun onSearchQueryChanged(query: String) {
        // Keeps one step of history so that a submitted type-ahead prediction can be reported with
        // the text that was there before it.
        previousQuery = currentQuery
        currentQuery = query
    }

    override fun onSearchQuerySubmit(
        query: String,
        isTypeAheadInput: Boolean,
        isQueryFromRecentSearchItems: Boolean,
        typeAheadPredictions: List<String>
    ) {
        var queryData = query

        // Saved so handleSearchResults can report them when the results for this submit arrive.
        typeAheadItemsResult = typeAheadPredictions
        isQueryRecentlyCachedSearchItems = isQueryFromRecentSearchItems

        //Get original query or the previous query from the search feed
        if (isTypeAheadInput != isQueryFromRecentSearchItems) {
            // The report query is replaced only for a type-ahead that is not a recent item.
            // Example: previousQuery "star" and the prediction "star wars" is submitted, so "star"
            // is reported while "star wars" is still searched. When both flags match, or only the
            // recent-item flag is set, the submitted query is kept.
            queryData = when (isTypeAheadInput) {
                true -> previousQuery ?: ""
                false -> queryData
            }
        }

        //Process the clicked row from prediction feed
        val positionOfSelectedSearchItem = typeAheadPredictions?.indexOf(query)
            ?.takeIf {
                //Get the index position for type aheads only and ignore search items
                it != INDEX_NOT_FOUND && isTypeAheadInput && !isQueryFromRecentSearchItems
            }

        //Process a new search state
        searchStateUpdater.onSubmitted(
            searchType = SearchSharedState.SearchType.BASIC,
            feedType = SearchSharedState.FeedType.API,
            searchQuery = queryData,
            isTypeAheadUsed = isTypeAheadInput,
            isFirstPage = currentPagedList == null,
            isQueryRecentlyCachedSearchItems = isQueryFromRecentSearchItems,
            typeaheadPredictions = typeAheadPredictions,
            predictionRowClicked = positionOfSelectedSearchItem
        )

        // The search runs with the submitted text, not queryData. The row index is set only for a
        // type-ahead found in the list. Example: predictions ["st", "star"], query "star",
        // type-ahead → 1; the same submit from a recent item → null.
        searchQuerySubject.onNext(
            SearchQuery(
                query = query,
                isTypeAhead = isTypeAheadInput,
                predictionRowClicked = positionOfSelectedSearchItem
            )
        )
    }

    override fun onSearchItemClicked(universalItem: UniversalItem, columnCount: Int) {
        // The conversion is reported with the list shown at the time of the click, before the
        // outer click handler runs.
        searchStateUpdater.onConverted(
            items = state.value.successData,
            universalItem = universalItem,
            columnCount = columnCount
        )
        searchItemClickHandler(universalItem)
    }

    override fun onBackPressed() {
        // Only reports the abandonment; the current search stream keeps running.
        searchStateUpdater.onAbandoned(
            searchType = SearchSharedState.SearchType.BASIC,
            feedType = SearchSharedState.FeedType.API
        )
    }

    @VisibleForTesting
    internal fun onError(error: Throwable, searchQuery: SearchQuery) {
        updateSharedCompleteSearchState(
            searchQuery = searchQuery,
            isSuccessful = false
        )

        errorSubject.onNext(error)
    }

    private fun getSearchResultsForQuery(searchQuery: SearchQuery): Observable<OperationState<List<SearchContentItemData>, Throwable>> {
        val errorBridge: (Throwable) -> Unit = { throwable -> onError(throwable, searchQuery) }
        // Cleared before the new list exists, so the first completion report for this query has
        // isFirstPage true.
        currentPagedList = null
        val pagedListResult = remoteSearchItemsPagedListFactory.create(
            searchQuery.query,
            this::onSearchItemClicked,
            contentRatingClickHandler,
            errorBridge
        )

        // Each list the pager emits is wrapped as a success. handleSearchResults can swap an empty
        // list for the no-results content.
        val pagedListObservable = pagedListResult.observableListNonNull
            .map {
                it.toOperationSuccess<List<SearchContentItemData>, Throwable>()
            }.flatMapSingle { operationResult ->
                Single.just(operationResult).flatMapOnSuccess {
                    handleSearchResults(searchQuery, it)
                }
            }

        // Once a paging error is reported, the fallback screen content is shown with an error item on top
        val errorObservable = errorSubject.flatMapSingle { error ->
            searchItemsResult.mapSuccessResult { searchContentResponse ->
                itemFactory.toSearchContentAdapterErrorItem(searchContentResponse.searchModuleTitle, error) +
                        createSearchAdapterItems(searchContentResponse.items)
            }
        }

        // ambArray keeps the source that emits first and disposes the other. After the first page
        // arrives, later paging errors are not shown for this query; an error before any page
        // drops the paged list. doOnNext runs after the first emission, so the first
        // handleSearchResults call sees null and later ones do not.
        return Observable.ambArray(pagedListObservable, errorObservable)
            .map { it.toOperationState() }
            .doOnNext { currentPagedList = pagedListResult }
            .startWith(OperationState.InProgress)
    }

    /**
     * Every page emission is reported as a successful completion, including each one after the
     * first, with isFirstPage false.
     */
    private fun handleSearchResults(searchQuery: SearchQuery, items: List<SearchContentItemData>): Single<OperationResult<List<SearchContentItemData>, Throwable>> {
        updateSharedCompleteSearchState(
            searchQuery = searchQuery,
            isSuccessful = true,
            //Indicate if the current empty state is from a search item row (history item) selection
            isQueryRecentlyCachedSearchItems = isQueryRecentlyCachedSearchItems ?: false,
            typeaheadPredictions = typeAheadItemsResult,
            results = items.toTitleList()
        )

        // An empty result becomes a no-results item for the query followed by the fallback screen
        // items. A failed searchItemsResult is passed through as the failure.
        return if (items.isEmpty()) {
            searchItemsResult.mapSuccessResult { remoteSearchResponse ->
                itemFactory.toSearchContentAdapterNoResultsItem(
                    searchModuleTitle = remoteSearchResponse.searchModuleTitle,
                    query = searchQuery.query
                ) + createSearchAdapterItems(remoteSearchResponse.items)
            }
        } else Single.just(items.toOperationSuccess())
    }

    /**
     * Fallback items get the same click and rating handlers, so clicks on them are reported
     * through onSearchItemClicked.
     */
    private fun createSearchAdapterItems(items: List<UniversalItem>): List<SearchContentItemData> {
        return items.map { item ->
            searchContentItemDataMapper.map(
                universalItem = item,
                onItemClick = this::onSearchItemClicked,
                onContentRatingClicked = contentRatingClickHandler
            )
        }
    }

    /**
     * The defaults match the error path: no recent-item flag, predictions or result titles.
     * isResultDisplayed follows isSuccessful.
     */
    private fun updateSharedCompleteSearchState(
        searchQuery: SearchQuery,
        isSuccessful: Boolean,
        isQueryRecentlyCachedSearchItems: Boolean = false,
        typeaheadPredictions: List<String>? = null,
        results: List<String>? = null
    ) {
        searchStateUpdater.onCompleted(
            searchType = SearchSharedState.SearchType.BASIC,
            feedType = SearchSharedState.FeedType.API,
            searchQuery = searchQuery.query,
            isSuccessful = isSuccessful,
            isTypeAheadUsed = searchQuery.isTypeAhead,
            isFirstPage = currentPagedList == null,
            isResultDisplayed = isSuccessful,
            isQueryRecentlyCachedSearchItems = isQueryRecentlyCachedSearchItems,
            typeaheadPredictions = typeaheadPredictions,
            results = results,
            predictionRowClicked = searchQuery.predictionRowClicked
        )
    }

    @VisibleForTesting
    internal fun test_setPreviusQuery(value: String) {
        previousQuery = value
    }

    @VisibleForTesting
    internal data class SearchQuery(
        val query: String,
        val isTypeAhead: Boolean,
        val predictionRowClicked: Int? = null
    )
}
