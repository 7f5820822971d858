/*
 * Drives the search screen by combining the content state from the search delegate with the
 * suggestion state from the suggestions delegate into the visibility flags, errors and result list
 * the screen observes. Construction and retry both run initSearch, which resets session tracking,
 * creates fresh subjects and starts fetching the screen items into a SingleSubject that both
 * delegates receive. Query, focus, back and clear callbacks are forwarded to the two delegates and
 * the reporter. isUserInSearchSession is set by a submit and cleared by clearing the query, and
 * its value is reported when the query is cleared or the view model is cleared.
 */
package com.ralleria.android.neutron.search.content.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.search.content.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.firstMatching
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel
import com.ralleria.android.neutron.search.content.FetchSearchItemsUseCase
import com.ralleria.android.neutron.search.content.SearchResponse
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.content.internal.SuggestionsDelegate
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchViewModelDelegate
import com.ralleria.android.neutron.search.content.model.SearchError
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.isNetworkError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import kotlinx.coroutines.launch
import javax.inject.Inject

open class SearchViewModel @Inject constructor(
    private val fetchSearchItemsUseCase: FetchSearchItemsUseCase,
    private val searchViewModelDelegate: SearchViewModelDelegate,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val searchReporter: SearchReporter,
    private val searchConfig: SearchConfig,
    private val contextUpdater: AppContentContextUpdater,
    private val suggestionsDelegate: SuggestionsDelegate
) : ViewModel(), SearchGenericViewModel {

    val showDetails = SingleLiveEvent<UniversalItem>()
    val contentRatingClicked = SingleLiveEvent<String>()
    val showKeyboardEvent = SingleLiveEvent<Void>()
    val playSoundEffectEvent = SingleLiveEvent<Unit>()
    /**
     * Starts as true and is set back to true by initSearch; afterwards it follows each value
     * pushed through searchViewFocusChangedSubject.
     */
    val searchViewFocusEvent = mutableLiveData(true)

    val state = searchViewModelDelegate.state

    override val isSearchFieldVisible: Boolean = searchConfig.isSearchFieldVisible

    override val isTitleVisible: Boolean = false

    val selectedQuery = suggestionsDelegate.selectedQuery
    val isSuggestionItemSelected = suggestionsDelegate.isSuggestionItemSelected
    val isQueryFromRecentSearchItems = suggestionsDelegate.isQueryFromRecentSearchItems

    /**
     * Errors are computed only when kids-compliant search is enabled; otherwise this stays null,
     * so the errors == null checks in the flags below always pass.
     */
    val errors: LiveData<SearchError?> = state.combineLatest(suggestionsDelegate.suggestionsState) { searchContentState, suggestionsState ->
        if (searchConfig.isKidsCompliantSearchEnabled) {
            checkForCompliantSearchError(searchContentState, suggestionsState)
        } else {
            null
        }
    }

    /**
     * Suggestions show while they are loading or loaded, as long as no suggestion item is selected
     * and there is no error.
     */
    val isSuggestionsVisible: LiveData<Boolean> = suggestionsDelegate.suggestionsState.combineLatest(isSuggestionItemSelected, errors) { suggestionState, isSuggestionItemSelected, errors ->
        (suggestionState is OperationState.Success || suggestionState is OperationState.InProgress) &&
            !isSuggestionItemSelected!! &&
            errors == null
    }

    /**
     * Shared gate for progress and results. It is true only when suggestions are hidden and either
     * a suggestion was selected or suggestions did not fail. For example, suggestions in Error
     * with nothing selected give false, so content progress and results stay hidden.
     */
    val isSuggestionsNotVisibleAndSelectedOrNoError = suggestionsDelegate.suggestionsState.combineLatest(
        isSuggestionItemSelected,
        isSuggestionsVisible
    ) { suggestionsState, isSuggestionItemSelected, isSuggestionVisible ->
        isSuggestionVisible == false && (isSuggestionItemSelected!! || suggestionsState !is OperationState.Error)
    }

    /**
     * Loading suggestions always shows progress, while loading content shows it only when the gate
     * above is true.
     */
    override val isProgressVisible: LiveData<Boolean> =
        state.combineLatest(suggestionsDelegate.suggestionsState, isSuggestionsNotVisibleAndSelectedOrNoError) { searchContentState, suggestionsState, isSuggestionsNotVisibleAndSelectedOrNoError ->
            suggestionsState is OperationState.InProgress ||
                (searchContentState is OperationState.InProgress && isSuggestionsNotVisibleAndSelectedOrNoError == true)
        }

    val isSearchResultsVisible: LiveData<Boolean> = state.combineLatest(isSuggestionsNotVisibleAndSelectedOrNoError, errors) { searchContentResponse, isSuggestionsNotVisibleAndSelectedOrNoError, errors ->
        searchContentResponse is OperationState.Success && isSuggestionsNotVisibleAndSelectedOrNoError == true && errors == null
    }

    /**
     * A true visibility flag requires the content state to be Success, so successData is read only
     * in that case; otherwise the list is empty.
     */
    val searchItems: LiveData<List<SearchContentItemData>> = isSearchResultsVisible.combineLatest(state) { isSearchResultsVisible, response ->
        if (isSearchResultsVisible!!) {
            response!!.successData!!
        } else {
            emptyList()
        }
    }

    override val searchQueryHintText: IText = Text.of(R.string.search_content_hint)

    /**
     * Recreated on every initSearch. Being a SingleSubject, it keeps the fetched result, so a
     * delegate that subscribes after the fetch finishes still receives it.
     */
    private lateinit var searchScreenContentResultSubject: SingleSubject<OperationResult<SearchResponse, Throwable>>
    private lateinit var searchViewFocusChangedSubject: PublishSubject<Boolean>

    private var isUserInSearchSession = false
    /**
     * Holds the previous query so that contextUpdater runs only on an actual change. It is reset
     * to null on init, so the first query after init always counts as a change.
     */
    private var lastKnownSearchQuery: String? = null

    private val disposables = CompositeDisposable()

    init {
        initSearch()
    }

    /**
     * The steps reset session state and clear the old subscriptions before new subjects are made.
     * clear() rather than dispose() keeps the composite usable for the subscriptions added right
     * after. The fetch starts before the delegates init, which works because the SingleSubject
     * replays its result.
     */
    private fun initSearch() {
        searchViewFocusEvent.value = true
        lastKnownSearchQuery = null
        isUserInSearchSession = false
        disposables.clear()
        searchScreenContentResultSubject = SingleSubject.create()
        searchViewFocusChangedSubject = PublishSubject.create()
        fetchSearchScreenItems()

        searchViewModelDelegate.init(disposables, { onSearchItemClicked(it) }, { onContentRatingClicked() }, searchScreenContentResultSubject)

        suggestionsDelegate.init(disposables, searchScreenContentResultSubject, { onContentRatingClicked() }, { onSearchItemClicked(it) })

        // The keyboard event is tied to focus gains (true) through firstMatching, while the
        // subscription below forwards every focus value.
        disposables += searchViewFocusChangedSubject
            .firstMatching { it == true }
            .subscribeBy { showKeyboardEvent.postCall() }

        disposables += searchViewFocusChangedSubject.subscribeBy {
            searchViewFocusEvent.postValue(it)
        }
    }

    /**
     * The session flag is reported before the subscriptions are disposed.
     */
    override fun onCleared() {
        searchReporter.onLeaveSearchPage(isUserInSearchSession)
        disposables.dispose()
    }

    override fun onSearchQueryChanged(query: String) {
        suggestionsDelegate.onSearchQueryChanged(query)
        searchViewModelDelegate.onSearchQueryChanged(query)

        // Typing the same query twice, for example "cat" then "cat", triggers only one
        // onScreenEntered.
        if (lastKnownSearchQuery != query) {
            contextUpdater.onScreenEntered()
        }

        lastKnownSearchQuery = query
    }

    /**
     * With kids-compliant search, a keyboard submit is ignored and only onQuerySet starts a
     * search.
     */
    override fun onQuerySubmit(query: String) {
        if (!searchConfig.isKidsCompliantSearchEnabled) {
            onSearchQuerySubmit(query)
        }
    }

    override fun onQuerySet(query: String) {
        onSearchQuerySubmit(query)
    }

    /**
     * The clear is reported with the current session flag, and only then is the session ended.
     */
    override fun onQueryCleared() {
        suggestionsDelegate.onSearchQueryCleared()
        searchReporter.onQueryCleared(isUserInSearchSession)
        isUserInSearchSession = false
    }

    /**
     * The content delegate gets the type-ahead flag, the recent-search flag and the current
     * suggestions (an empty list when there are none) before the suggestions delegate is told of
     * the submit. Only after both calls is the session marked active.
     */
    private fun onSearchQuerySubmit(query: String) {
        searchViewModelDelegate.onSearchQuerySubmit(
            query, isTypeAheadInput(),
            isQueryFromRecentSearchItems.value, suggestionsDelegate.getSuggestionsOrNull().orEmpty()
        )

        suggestionsDelegate.onSearchQuerySubmit()
        isUserInSearchSession = true
    }

    override fun onSearchViewFocusChanged(hasFocus: Boolean) {
        searchViewFocusChangedSubject.onNext(hasFocus)
        suggestionsDelegate.onSearchViewFocusChanged(hasFocus)
    }

    override fun onSearchViewClicked() {
        searchReporter.onSearchClicked()
    }

    override fun onBackPressed() {
        searchReporter.onBackPressed()
        searchViewModelDelegate.onBackPressed()
    }

    /**
     * A retry rebuilds everything through initSearch: new subjects, a new fetch and delegates
     * re-initialized with the cleared disposables.
     */
    fun onRetryClicked() = initSearch()

    fun onItemBoundAt(index: Int) {
        searchViewModelDelegate.onItemBoundAt(index)
    }

    /**
     * Kids-compliant search never reports type-ahead input; otherwise the current
     * suggestion-selected value is used.
     */
    private fun isTypeAheadInput(): Boolean {
        return if (searchConfig.isKidsCompliantSearchEnabled) {
            false
        } else {
            isSuggestionItemSelected.value
        }
    }

    private fun fetchSearchScreenItems() {
        fetchSearchItemsUseCase.execute().subscribe(searchScreenContentResultSubject)
    }

    /**
     * showDetails and playSoundEffectEvent are set with value rather than postValue, so this runs
     * on the thread LiveData requires for value. For a Series titled "Tides", the nav id becomes
     * "Search:Tides".
     */
    private fun onSearchItemClicked(universalItem: UniversalItem) {
        showDetails.value = universalItem
        searchReporter.onItemClicked(universalItem)
        if (universalItem.entityType is EntityType.Series) {
            navIdParamUpdater.setNavId("Search:${universalItem.title}")
        }
        playSoundEffectEvent.value = Unit
    }

    private fun onContentRatingClicked() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared. Nothing is
        // posted when the configuration has no ratings regulation URL.
        viewModelScope.launch {
            val appConfiguration = getAppConfigurationUseCase.execute()
            appConfiguration.ratingsRegulationUrl?.let {
                contentRatingClicked.postValue(it)
            }
        }
    }

    // An empty browse result counts as "no results"; otherwise the first error found decides the error type.
    private fun checkForCompliantSearchError(
        state: OperationState<List<SearchContentItemData>, Throwable>?,
        suggestionState: OperationState<List<SuggestionAdapterItem>, Throwable>?
    ): SearchError? {
        // This check comes before any error collection, so an empty browse response gives
        // NoResultsSearchError even when errors are also present.
        if (suggestionState is OperationState.Success) {
            val browseItem = suggestionState.data
                .filterIsInstance<SuggestionAdapterItem.Browse>()
                .firstOrNull()
            if (browseItem?.searchResponse?.items?.isEmpty() == true) {
                return SearchError.NoResultsSearchError
            }
        }

        // Errors are gathered in a fixed order: a failed content state, then Error items inside a
        // successful content list, then a failed suggestion state. Only the first one collected
        // decides the type.
        val errors = mutableListOf<Throwable>()
        if (state is OperationState.Error) {
            errors.add(state.errorData)
        }
        if (state is OperationState.Success) {
            errors.addAll(
                state.data
                    .filterIsInstance<SearchContentItemData.Error>()
                    .map {
                        it.error
                    })
        }
        if (suggestionState is OperationState.Error) {
            errors.add(suggestionState.errorData)
        }

        // The throwable is wrapped in OperationState.Error so that isNetworkError can classify it.
        // Network failures map to the connection error, and any other failure maps to the
        // returned-error type.
        errors.firstOrNull()?.let { error ->
            return if (OperationState.Error(error).isNetworkError()) {
                SearchError.InternetConnectionSearchError
            } else {
                SearchError.ErrorReturnedSearchError
            }
        }
        return null
    }
}
