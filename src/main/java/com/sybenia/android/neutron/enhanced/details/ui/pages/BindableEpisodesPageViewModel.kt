/*
 * Presents an episodes page view model's items as data-bound adapter items and forwards its
 * episode page behaviour.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesContentPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

/**
 * Every EpisodesContentPageViewModel member is delegated to the wrapped model, so this class only
 * adds the binder and the adapter items.
 */
class BindableEpisodesPageViewModel(
    episodesPageViewModel: EpisodesPageViewModel,
) : EpisodesContentPageViewModel by episodesPageViewModel {

    /**
     * The binder does no binding work itself: each callback is passed to the item with the same
     * arguments.
     */
    val binder = BindingRecyclerViewBinder<EnhancedPageEpisodeAdapterItem>(
        onItemBind = { item, binding, position, lifecycleOwner -> item.onBind(binding, position, lifecycleOwner) },
        onItemUnbind = { item, binding, position, lifecycleOwner -> item.onUnbind(binding, position, lifecycleOwner) },
    )

    /**
     * LiveData.map runs this conversion on the main thread, and only while the result has an
     * active observer.
     */
    val adapterItems: LiveData<List<EnhancedPageEpisodeAdapterItem>> =
        episodesPageViewModel.items.map { list -> list.map { EnhancedPageEpisodeAdapterItem(it) } }

}
