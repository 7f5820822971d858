/*
 * Loads a paged list of content items for a subclass-supplied refresher and exposes a loading flag
 * as LiveData. subscribeToPagedList sets the flag and subscribes to the refresher's list stream
 * through the overridable postProcessData hook. It then starts loading, and both subscriptions
 * share one CompositeDisposable. Subclasses own adapterItems, cleanup and per-item binding.
 */
package com.ralleria.android.neutron.details.delegate

import com.sybenia.playplex.paging.PagedListRefresher
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.details.PageItemAdapterItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

abstract class PageViewModelDelegate<T : PageItemAdapterItem.Content<*>> {

    abstract val adapterItems: NonNullMutableLiveData<List<PageItemAdapterItem>>
    abstract fun onCleared()
    abstract fun onItemBoundAt(adapterPosition: Int)
    protected abstract fun getPagedListRefresher(): PagedListRefresher<T>?

    val loadingVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    /**
     * Sets loadingVisible before asking for a refresher. It yields null without subscribing when
     * getPagedListRefresher returns null. Disposing the returned value cancels both the list
     * subscription and the load.
     */
    protected fun subscribeToPagedList(onSuccess: (List<T>) -> Unit): Disposable? {
        loadingVisible.value = true
        return getPagedListRefresher()?.let {
            return CompositeDisposable().apply {
                // Work runs on the computation scheduler and results come back on the main thread,
                // where LiveData values are set. On error, loadingVisible is cleared.
                it.observableListNonNull
                    .let(::postProcessData)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { loadingVisible.value = false },
                        onNext = { data ->
                            loadingVisible.value = false
                            onSuccess(data)
                        }
                    )
                    .addTo(this)

                // Loading starts only after the list subscription is attached, and it is given a
                // callback that accesses element 0.
                it.loadOrRefresh({ it.accessElement(0) })
                    .addTo(this)
            }
        }
    }

    /**
     * Identity by default; subclasses override it to combine or transform each emitted list before
     * it is observed on the main thread.
     */
    protected open fun postProcessData(source: Observable<List<T>>): Observable<List<T>> = source
}
