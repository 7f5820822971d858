/*
 * Base for pages that show a paged list of items. fetchItems creates a source for a data-source
 * string, subscribes to its items stream and requests the first page. Binding the last item asks
 * for the next page. Every success and error is written into one OperationState LiveData, and the
 * error, loading and items values are derived from it. All subscriptions go into disposables,
 * which both fetchItems and onCleared clear.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

abstract class PageItemsListViewModel(
    private val pagedItemsSourceFactory: PagedItemsSourceFactory
) : ContentPageViewModel {

    /**
     * Assigned only in fetchItems, so a fetch must happen before a next-page request reaches this
     * property.
     */
    private lateinit var pagedItemsSource: PagedItemsSourceRx

    private val fetchItemsState = MutableLiveData<OperationState<List<UniversalItem>, Throwable>>(OperationState.Idle)
    protected val fetchItemsErrorVisible: LiveData<Boolean> = fetchItemsState.map { it.error }
    protected val fetchItemLoadingVisible: LiveData<Boolean> = fetchItemsState.map { it.inProgress }
    /**
     * Any state without success data, such as Idle, maps to an empty list.
     */
    protected val fetchedItems: LiveData<List<UniversalItem>> = fetchItemsState.map { it.successData.orEmpty() }

    protected val disposables = CompositeDisposable()

    override fun onItemBoundAt(adapterPosition: Int) {
        // This is null while no list has been computed, and in that case no next page is
        // requested.
        val lastIndex = fetchedItems.value?.lastIndex
        // Load the next page once the last item is bound
        if (lastIndex != null && adapterPosition == lastIndex) {
            disposables += pagedItemsSource.fetchNextPage(::onFetchItemsError)
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    protected fun fetchItems(dataSource: String) {
        // Clearing first drops the old source's subscriptions, so a retry does not leave two
        // sources writing into the same state.
        disposables.clear()

        pagedItemsSource = pagedItemsSourceFactory.createRx(dataSource)

        // Subscribing before the first page is requested sets the state to InProgress through
        // doOnSubscribe.
        observeItems()

        // Errors for this request arrive through the callback; successful results come through the
        // items stream instead.
        disposables += pagedItemsSource.fetchFirstPage(::onFetchItemsError)
    }

    private fun observeItems() {
        disposables += pagedItemsSource.items
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { fetchItemsState.postValue(OperationState.InProgress) }
            .subscribe(::onFetchItemsSuccess)
    }

    private fun onFetchItemsSuccess(items: List<UniversalItem>) {
        fetchItemsState.postValue(OperationState.Success(items))
    }

    private fun onFetchItemsError(throwable: Throwable) {
        fetchItemsState.postValue(OperationState.Error(throwable))
    }
}
