/*
 * Presents an extras page view model's items as data-bound adapter items that use the item wrapper
 * rather than the episode wrapper.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.details.pages.ContentPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.ExtrasPageViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

/**
 * Page state and actions come from the wrapped model through ContentPageViewModel delegation.
 */
class BindableExtrasPageViewModel(
    extrasPageViewModel: ExtrasPageViewModel,
) : ContentPageViewModel by extrasPageViewModel {

    /**
     * Binding and unbinding are handed to each EnhancedPageItemAdapterItem with its binding,
     * position and owner.
     */
    val binder = BindingRecyclerViewBinder<EnhancedPageItemAdapterItem>(
        onItemBind = { item, binding, position, lifecycleOwner -> item.onBind(binding, position, lifecycleOwner) },
        onItemUnbind = { item, binding, position, lifecycleOwner -> item.onUnbind(binding, position, lifecycleOwner) },
    )

    /**
     * The conversion runs again on every upstream change and builds new wrapper instances each
     * time.
     */
    val adapterItems: LiveData<List<EnhancedPageItemAdapterItem>> =
        extrasPageViewModel.items.map { list -> list.map { EnhancedPageItemAdapterItem(it) } }

}
