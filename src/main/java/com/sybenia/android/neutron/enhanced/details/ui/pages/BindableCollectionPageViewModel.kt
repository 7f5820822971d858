/*
 * Presents a collection page view model's items as data-bound adapter items, while keeping the
 * collection page's own page behaviour.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.details.pages.CollectionPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.ContentPageViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

/**
 * All ContentPageViewModel members are forwarded to the wrapped model by delegation.
 */
class BindableCollectionPageViewModel(
    collectionPageViewModel: CollectionPageViewModel,
) : ContentPageViewModel by collectionPageViewModel {

    /**
     * Each item binds and unbinds itself, given the binding, position and lifecycle owner.
     */
    val binder = BindingRecyclerViewBinder<EnhancedPageEpisodeAdapterItem>(
        onItemBind = { item, binding, position, lifecycleOwner -> item.onBind(binding, position, lifecycleOwner) },
        onItemUnbind = { item, binding, position, lifecycleOwner -> item.onUnbind(binding, position, lifecycleOwner) },
    )

    /**
     * Each emission wraps every element in a new adapter item, and an empty list stays empty.
     */
    val adapterItems: LiveData<List<EnhancedPageEpisodeAdapterItem>> =
        collectionPageViewModel.items.map { list -> list.map { EnhancedPageEpisodeAdapterItem(it) } }

}
