/*
 * Runs a user's search against the URL template of the enhanced-search-result module and publishes
 * the results through the state LiveData. fetch records and reports the query, builds the request
 * URL and replaces the paged list. It then subscribes to the list's item stream and loads the
 * first page, and onItemBound passes shown positions on to that list. retryFetch repeats the
 * stored query, dismissFetch drops the subscription and publishes an empty success, and onClear
 * only disposes. setModule has to run first: with no matching module, fetch only records and
 * reports the query.
 */
package com.sybenia.android.neutron.enhanced.search.datasource

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.enhanced.search.R
import com.sybenia.android.neutron.enhanced.search.reporting.EnhancedSearchReporter
import com.sybenia.playplex.paging.PagedList
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FetchSearchDataSource @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val pagedListFactory: UniversalItemPagedListFactory,
    private val enhancedSearchReporter: EnhancedSearchReporter
) : SearchDataSource {

    /**
     * Replaced on every fetch that finds a module, so only the latest query's list gets bound
     * positions.
     */
    private var searchResultsPagedList: PagedList<UniversalItem>? = null
    private var searchResultsDisposable: Disposable? = null

    /**
     * Keeps the last query for retryFetch. It starts as an empty string and returns to one after
     * dismissFetch.
     */
    private val _searchQuery: NonNullMutableLiveData<String> = mutableLiveData("")
    val searchQuery: LiveData<String> = _searchQuery

    override var module: Module? = null
    override val title: IText = Text.of(R.string.enhanced_search_results_title)
    override val state = MutableLiveData<OperationState<List<UniversalItem>, Throwable>>(OperationState.Idle)
    override val fetchType: FetchType = FetchType.Result

    /**
     * Read from the current app configuration each time a URL is built, so configuration changes
     * apply to the next search.
     */
    private val searchTypes: List<String>
        get() = appConfigurationHolder.get().searchTypes

    override fun setModule(modules: List<Module>) {
        // Takes the first module with the enhanced-search-result template, or null if there is
        // none.
        module = modules.find { it.templateType == TemplateType.ENHANCED_SEARCH_RESULT }
    }

    fun retryFetch() {
        _searchQuery.value?.let { fetch(it) }
    }

    fun fetch(inputQuery: String) {
        _searchQuery.value = inputQuery
        enhancedSearchReporter.onSearchQuery(inputQuery)
        // When there is no module or data source, state is left unchanged and nothing is loaded.
        module?.dataSource?.toSearchDataSource(inputQuery)?.let {
            state.value = OperationState.InProgress
            searchResultsPagedList = createPagedList(it)
            // Disposes the previous query's subscription before subscribing to the new list, so
            // items from the older list no longer reach state.
            searchResultsDisposable?.dispose()

            fetchItems(inputQuery)

            searchResultsPagedList?.loadPage()
        }
    }

    fun dismissFetch() {
        searchResultsDisposable?.dispose()
        _searchQuery.value = ""
        state.value = OperationState.Success(emptyList())
    }

    override fun onClear() {
        searchResultsDisposable?.dispose()
    }

    override fun onItemBound(position: Int) {
        searchResultsPagedList?.let {
            // Positions at or past the current list size are ignored.
            if (position < it.size) {
                it.accessElement(position)
            }
        }
    }

    /**
     * For example, a template ending in "q={searchTerm}" with query "a b" becomes "q=a%20b". If
     * searchTypes is [movie, series], a types parameter with the value "movie,series" is added as
     * well.
     */
    private fun String.toSearchDataSource(inputQuery: String): String =
        this.replace(QUERY_PATTERN, Uri.encode(inputQuery))
            .run {
                if (searchTypes.isNotEmpty()) UrlFormatter.appendRequiredParam(this, QUERY_TYPE, searchTypes.joinToString(QUERY_TYPE_SEPARATOR))
                else this
            }

    private fun createPagedList(searchResultsDataSource: String): PagedList<UniversalItem> {
        return pagedListFactory.create(searchResultsDataSource, onItemsFetchError = ::onFetchSearchResultsError)
    }

    private fun fetchItems(inputQuery: String) {
        searchResultsDisposable = searchResultsPagedList!!.observableListNonNull
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::onFetchSearchResultsError) { items ->
                if (noPreviousResult()) {
                    // Reported only when the previous state was not a success, so the first result
                    // after InProgress is reported and later emissions are not.
                    enhancedSearchReporter.onSearchReturn(inputQuery, items.toTitles())
                }
                state.value = OperationState.Success(items)
            }
    }

    private fun List<UniversalItem>.toTitles() =
        mapNotNull { it.title }.filter { it.isNotEmpty() }

    /**
     * False when the state is a success or has no value, true otherwise.
     */
    private fun noPreviousResult(): Boolean {
        return state.value?.let { !it.success } ?: false
    }

    /**
     * Also passed to the paged list as its fetch-error callback. postValue can be called from any
     * thread, but it applies the Error asynchronously.
     */
    private fun onFetchSearchResultsError(throwable: Throwable) {
        searchResultsDisposable?.dispose()
        state.postValue(OperationState.Error(throwable))
    }

    private companion object {
        /**
         * Placeholder in the module's data-source URL, replaced by the encoded query.
         */
        const val QUERY_PATTERN = "{searchTerm}"
        const val QUERY_TYPE = "types"
        const val QUERY_TYPE_SEPARATOR = ","
    }
}
