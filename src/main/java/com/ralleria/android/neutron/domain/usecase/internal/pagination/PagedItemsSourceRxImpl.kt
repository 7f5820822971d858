/*
 * Adapts a coroutine-based paged item source to RxJava. Each fetch method runs one call of the
 * wrapped source with the io dispatcher, then switches back to the main thread and reports only
 * failures. Loaded items reach callers solely through the items stream, not through the fetch
 * calls.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination

import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.rxCompletableForDatasource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.rx2.asObservable

class PagedItemsSourceRxImpl(
    private val pagedItemsSource: PagedItemsSource,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : PagedItemsSourceRx {

    /**
     * Built once at construction from the source's stream, so every subscriber gets this same
     * converted Observable instance.
     */
    override val items: Observable<List<UniversalItem>> = pagedItemsSource.items.asObservable()

    /**
     * Completion is ignored because subscribeBy receives only onError; the caller holds the
     * returned Disposable and decides when to dispose it.
     */
    override fun fetchFirstPage(onError: (Throwable) -> Unit): Disposable =
        rxCompletableForDatasource(dispatcherProvider.io()) {
            pagedItemsSource.fetchFirstPage()
        }.observeOnMain()
            .subscribeBy(onError = onError)

    override fun fetchNextPage(onError: (Throwable) -> Unit): Disposable =
        rxCompletableForDatasource(dispatcherProvider.io()) {
            pagedItemsSource.fetchNextPage()
        }.observeOnMain()
            .subscribeBy(onError = onError)

    override fun fetchAllItems(onError: (Throwable) -> Unit): Disposable =
        rxCompletableForDatasource(dispatcherProvider.io()) {
            pagedItemsSource.fetchAllItems()
        }.observeOnMain().subscribeBy(onError = onError)

    /**
     * nrOfItems is passed through unchanged; no check for zero or negative counts happens here.
     */
    override fun fetchAtLeastItems(nrOfItems: Int, onError: (Throwable) -> Unit): Disposable =
        rxCompletableForDatasource(dispatcherProvider.io()) {
            pagedItemsSource.fetchAtLeastItems(nrOfItems)
        }.observeOnMain().subscribeBy(onError = onError)
}
