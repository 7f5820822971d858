/*
 * Presents a full-show page view model's items as episode adapter items for a data-bound list,
 * while keeping the full-show page's own behaviour.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.details.pages.ContentPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.FullShowPageViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

/**
 * Calls to any ContentPageViewModel member go straight to the wrapped model.
 */
class BindableFullShowPageViewModel(
    fullShowPageViewModel: FullShowPageViewModel,
) : ContentPageViewModel by fullShowPageViewModel {

    /**
     * The binder calls onBind or onUnbind on the item at the affected position.
     */
    val binder = BindingRecyclerViewBinder<EnhancedPageEpisodeAdapterItem>(
        onItemBind = { item, binding, position, lifecycleOwner -> item.onBind(binding, position, lifecycleOwner) },
        onItemUnbind = { item, binding, position, lifecycleOwner -> item.onUnbind(binding, position, lifecycleOwner) },
    )

    /**
     * Each element becomes an EnhancedPageEpisodeAdapterItem, and the list keeps its order and
     * size.
     */
    val adapterItems: LiveData<List<EnhancedPageEpisodeAdapterItem>> =
        fullShowPageViewModel.items.map { list -> list.map { EnhancedPageEpisodeAdapterItem(it) } }

}
