/*
 * Presents a more-like-this page view model's items as generic item adapter items for a data-bound
 * list and forwards its page behaviour.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.details.pages.ContentPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.MoreLikeThisPageViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

/**
 * This class adds no page logic of its own, because ContentPageViewModel is delegated to the
 * wrapped model.
 */
class BindableMoreLikeThisPageViewModel(
    moreLikeThisPageViewModel: MoreLikeThisPageViewModel,
) : ContentPageViewModel by moreLikeThisPageViewModel {

    /**
     * Each item runs its own bind and unbind steps, with the binding, position and lifecycle owner
     * passed through unchanged.
     */
    val binder = BindingRecyclerViewBinder<EnhancedPageItemAdapterItem>(
        onItemBind = { item, binding, position, lifecycleOwner -> item.onBind(binding, position, lifecycleOwner) },
        onItemUnbind = { item, binding, position, lifecycleOwner -> item.onUnbind(binding, position, lifecycleOwner) },
    )

    /**
     * Every list that arrives from upstream is mapped element by element into new
     * EnhancedPageItemAdapterItem wrappers.
     */
    val adapterItems: LiveData<List<EnhancedPageItemAdapterItem>> =
        moreLikeThisPageViewModel.items.map { list -> list.map { EnhancedPageItemAdapterItem(it) } }

}
