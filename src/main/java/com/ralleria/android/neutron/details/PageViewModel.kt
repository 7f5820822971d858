/*
 * Wraps a PageViewModelDelegate for a paged recycler page. It exposes the delegate's items and
 * loading flag as LiveData and forwards bind and clear events to it.
 */
package com.ralleria.android.neutron.details

import androidx.lifecycle.LiveData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.databinding.recyclerview.PagedBindingRecyclerViewAdapter
import com.sybenia.shared.livedata.startWith
import com.ralleria.android.neutron.details.delegate.PageViewModelDelegate

class PageViewModel<T : PageItemAdapterItem.Content<*>>(
    val pageViewModelDelegate: PageViewModelDelegate<T>
) {

    val binder = BindingRecyclerViewBinder<PageItemAdapterItem>(
        hasFixedSize = true,
        adapterFactory = ::PagedBindingRecyclerViewAdapter
    )

    /**
     * Items start as an empty list and loading starts as true, so observers see an empty, loading
     * page before the delegate first emits.
     */
    val adapterItems: LiveData<List<PageItemAdapterItem>> =
        pageViewModelDelegate.adapterItems.startWith(emptyList())

    val loadingVisible: LiveData<Boolean> =
        pageViewModelDelegate.loadingVisible.startWith(true)

    fun onItemBoundAt(adapterPosition: Int) {
        pageViewModelDelegate.onItemBoundAt(adapterPosition)
    }

    fun onCleared() {
        pageViewModelDelegate.onCleared()
    }
}
