/*
 * Drives the search screen by loading the search screen's modules, handing them to the recent,
 * popular and query data sources, and turning each source's loading state into lists of item view
 * models. populateSearch picks one of the three lists on every change and records the chosen
 * source in dataSource, which sets the title, the find-next-show message, page-open reporting and
 * item binding. The first fetches can only start after the module fetch succeeds. Item clicks are
 * reported, saved through the use case and then turned into a one-shot navigation event.
 */
package com.sybenia.android.neutron.enhanced.search

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.search.datasource.FetchSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.FetchType
import com.sybenia.android.neutron.enhanced.search.datasource.PopularSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.RecentSearchDataSource
import com.sybenia.android.neutron.enhanced.search.datasource.SearchDataSource
import com.sybenia.android.neutron.enhanced.search.reporting.EnhancedSearchReporter
import com.sybenia.android.neutron.enhanced.search.usecase.AddToSearchAndSelectedUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.eachTrue
import com.sybenia.shared.livedata.mapState
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.commons.error.mapToErrorMessage
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Also a lifecycle observer: onStart only takes effect once it is registered with a lifecycle
 * owner.
 */
open class EnhancedSearchViewModel @Inject constructor(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val searchCardDataFactory: SearchCardDataFactory,
    private val addToSearchAndSelectedUseCase: AddToSearchAndSelectedUseCase,
    private val fetchSearchDataSource: FetchSearchDataSource,
    private val popularSearchDataSource: PopularSearchDataSource,
    private val recentSearchDataSource: RecentSearchDataSource,
    private val enhancedSearchReporter: EnhancedSearchReporter
) : ViewModel(), EnhancedErrorViewModel, DefaultLifecycleObserver {

    val goToDetailsEvent = SingleLiveEvent<Pair<UniversalItem, Module>>()

    /**
     * Shared with the fetch data source; populateSearch and noSearchResultVisible read its current
     * value rather than observing it.
     */
    private val searchQuery = fetchSearchDataSource.searchQuery

    private val _findNextShowMessageVisible = mutableLiveData(false)
    val findNextShowMessageVisible: LiveData<Boolean> = _findNextShowMessageVisible
    /**
     * Keeps the last raw bar text so that repeated identical input is ignored and the search icon
     * can re-run it.
     */
    private val searchBarInput = mutableLiveData("")

    /**
     * Recent and popular lists share the prefetch click handler, while query results use the
     * search one, so the reporter can tell which kind of list was tapped.
     */
    private val recentSearches = recentSearchDataSource.state.toResult(::onPrefetchItemClicked)
    private val searchResults = fetchSearchDataSource.state.toResult(::onSearchItemClicked)

    private val popularResults = popularSearchDataSource.state.toResult(::onPrefetchItemClicked)

    /**
     * Receives the module stream from fetchModules; on success it calls handleFetchModulesSuccess
     * as a side effect.
     */
    private val fetchModulesState = SideEffectLiveData<OperationState<List<Module>, Throwable>>(OperationState.Idle) {
        it.doOnSuccess { success -> handleFetchModulesSuccess(success.data) }
    }

    private val disposables = CompositeDisposable()

    /**
     * Starts as the recent source and is changed only by updateDataSource.
     */
    @VisibleForTesting
    internal val dataSource: MutableLiveData<SearchDataSource> = mutableLiveData(recentSearchDataSource)

    /**
     * Recomputed only when searchResults emit, reading the query at that moment; a failed search
     * also maps to an empty list, so it shows this as well.
     */
    val noSearchResultVisible: LiveData<Boolean> = searchResults.map { it.isEmpty() && !searchQuery.value.isNullOrEmpty() }

    private val _title: MutableLiveData<IText> = mutableLiveData(recentSearchDataSource.title)
    val title: LiveData<IText> = _title

    /**
     * True only while recents are loading and the recent source is the one currently shown.
     */
    val recentSearchIsLoading = eachTrue(recentSearchDataSource.state.map {
        it == OperationState.InProgress
    }, dataSource.map { it is RecentSearchDataSource })

    val loadingVisible = anyTrue(
        fetchModulesState.map { it.inProgress },
        fetchSearchDataSource.state.map { it.inProgress },
        popularSearchDataSource.state.map { it.inProgress },
        recentSearchIsLoading
    )

    /**
     * populateSearch reads this field's own previous value to keep the current list while recents
     * load.
     */
    var results = combineLatest(searchResults, recentSearches, popularResults, this::populateSearch)

    override val errorVisible: LiveData<Boolean> = fetchSearchDataSource.state.map { it.error }
    override val errorMessage = errorVisible.mapToErrorMessage()

    init {
        // The data sources have no modules until this fetch succeeds, so nothing else is fetched
        // before then.
        fetchModules()
    }

    override fun onCleared() {
        disposables.clear()
        popularSearchDataSource.onClear()
        recentSearchDataSource.onClear()
        fetchSearchDataSource.onClear()
    }

    /**
     * Recents are refetched on every start unless the recent list is the one currently shown.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        if (dataSource.value !is RecentSearchDataSource) {
            recentSearchDataSource.fetch()
        }
    }

    override fun onRetry() {
        fetchSearchDataSource.retryFetch()
    }

    fun onSearchBarInput(query: String) {
        // Repeated identical text returns early, so no fetch is started or dismissed again.
        if (searchBarInput.value == query) {
            return
        }
        searchBarInput.value = query
        // Short queries cancel the fetch instead of searching, for example "ab" dismisses while
        // "abc" fetches.
        if (query.length < 3) {
            fetchSearchDataSource.dismissFetch()
        } else {
            fetchSearchDataSource.fetch(query)
        }
    }

    fun onSearchIconClicked() {
        // Unlike typing, the icon fetches any non-empty input, so "ab" is searched here.
        if (searchBarInput.value.isNotEmpty()) {
            fetchSearchDataSource.fetch(searchBarInput.value)
        }
    }

    fun onItemBoundAt(position: Int) {
        // Delegates to whichever source is currently shown; does nothing before one is set.
        dataSource.value?.onItemBound(position)
    }

    private fun onSearchItemClicked(model: UniversalItem) {
        enhancedSearchReporter.onSearchItemClicked(model)
        onItemClicked(model)
    }

    private fun onPrefetchItemClicked(model: UniversalItem) {
        enhancedSearchReporter.onPrefetchItemClicked(model)
        onItemClicked(model)
    }

    private fun onItemClicked(model: UniversalItem) {
        addToSearchAndSelected(model)
        // Navigation uses the module of the currently shown source; if that source has no module,
        // the item is still saved but no event fires.
        dataSource.value?.module?.let { module ->
            goToDetailsEvent.value = Pair(model, module)
        }
    }

    private fun fetchModules() {
        // Emits in-progress first so loadingVisible covers the module fetch, then delivers the
        // result on the main thread.
        disposables += getScreenModulesUseCase.executeRx(ScreenType.SEARCH).startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fetchModulesState)
    }

    @VisibleForTesting
    fun handleFetchModulesSuccess(data: List<Module>) {
        // Every source gets the modules before the popular and recent fetches start; the query
        // source only fetches later, on input.
        popularSearchDataSource.setModule(data)
        recentSearchDataSource.setModule(data)
        fetchSearchDataSource.setModule(data)

        popularSearchDataSource.fetch()
        recentSearchDataSource.fetch()
    }

    private fun addToSearchAndSelected(item: UniversalItem) {
        // Errors are only logged and do not stop the navigation that onItemClicked triggers.
        disposables += addToSearchAndSelectedUseCase.execute(item)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Timber.e(it)
            })
    }

    // Chooses the list to show: search results first, then recent searches, then popular results.
    @VisibleForTesting
    fun populateSearch(
        searchResults: List<EnhancedSearchItemViewModel>?,
        recentResults: List<EnhancedSearchItemViewModel>?,
        popularResults: List<EnhancedSearchItemViewModel>?
    ): List<EnhancedSearchItemViewModel> {
        // For example, with results ["a"] the results win; with an empty query and recents ["r"]
        // the recents win; while recents load the previous list stays (empty the first time);
        // otherwise popular is chosen. A null query is treated like a non-empty one here.
        return when {
            !searchResults.isNullOrEmpty() -> {
                updateDataSource(fetchSearchDataSource, false)
                searchResults
            }
            searchQuery.value?.isEmpty() == true && !recentResults.isNullOrEmpty() -> {
                updateDataSource(recentSearchDataSource, false)
                recentResults
            }
            recentSearchIsLoading.value == true -> {
                results.value ?: emptyList()
            }
            else -> {
                // The find-next-show message is shown only when popular is chosen for an empty
                // query.
                updateDataSource(popularSearchDataSource, searchQuery.value?.isEmpty() == true)
                // When recents loaded as an empty list for an empty query, an empty list is
                // returned even though popular is the active source and title.
                val shouldDisplayEmptyRecents = searchQuery.value?.isEmpty() == true && recentResults != null && recentResults.isEmpty()
                (if (shouldDisplayEmptyRecents) {
                    null
                } else {
                    popularResults
                }) ?: emptyList()
            }
        }
    }

    private fun updateDataSource(searchDataSource: SearchDataSource, findNewShowVisible: Boolean) {
        // Page-open is reported only when the fetch type changes, so repeated emissions from the
        // same source are not reported twice, while title and message are updated every time.
        if (dataSource.value?.fetchType != searchDataSource.fetchType) {
            reportPageOpen(searchDataSource.fetchType)
        }
        dataSource.value = searchDataSource
        _title.value = searchDataSource.title
        _findNextShowMessageVisible.value = findNewShowVisible
    }

    private fun reportPageOpen(fetchType: FetchType) {
        // Only the Result and Query types are reported; other types open silently.
        when (fetchType) {
            FetchType.Result -> enhancedSearchReporter.onFetchResultOpen()
            FetchType.Query -> enhancedSearchReporter.onQueryResultOpen()
            else -> {}
        }
    }

    /**
     * Wraps each item with its click handler and the card factory; an error becomes an empty list.
     */
    private fun LiveData<OperationState<List<UniversalItem>, Throwable>>.toResult(onItemClicked: (UniversalItem) -> Unit) =
        mapState(
            { data ->
                data.data.map { item -> EnhancedSearchItemViewModel(item, onItemClicked, searchCardDataFactory) }
            },
            onError = {
                emptyList()
            })

    fun onNativeBackPressed() {
        // Reported with true, marking the back press as the native one.
        enhancedSearchReporter.onBackPressed(true)
    }

    fun onClearClicked() {
        enhancedSearchReporter.onClearClicked()
    }

    fun onSearchBarClicked() {
        enhancedSearchReporter.onSearchBarClicked()
    }
}
