/*
 * Adapts the search grid view model for data-binding RecyclerViews. It keeps the parent's items
 * stream and derives a bindable list from it. Only ContentData entries are kept, and any other
 * SearchContentItemData subtype is dropped, so the bound list can be shorter than items.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import com.ralleria.android.neutron.search.content.internal.data.SearchContentItemDataMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchGridViewModel
import javax.inject.Inject

class BindableSearchBrowseViewModel @Inject constructor(
    searchContentItemDataMapper: SearchContentItemDataMapper,
    searchStateUpdater: SearchStateUpdater,
    featureFlagValueProvider: FeatureFlagValueProvider,
) : SearchGridViewModel(searchContentItemDataMapper, searchStateUpdater, featureFlagValueProvider) {

    val binder = BindingRecyclerViewBinder<BindableAdapterItem>(MultiViewTypeHandler())
    /**
     * Recomputed on each emission of items, keeping order. For example, four entries, one of them
     * not ContentData, become three adapter items. The mapping runs only while this LiveData has
     * an active observer.
     */
    val bindableItems = items.map { list ->
        list.filterIsInstance<SearchContentItemData.ContentData>()
            .map {
                // Copies six fields from the content entry, passing both click callbacks through
                // unchanged so taps reach the same handlers.
                SearchGridBindableAdapterItem(
                    it.errorDrawableCreator,
                    it.homeModel,
                    it.ratingIconVisible,
                    it.ratingIconUrls,
                    it.onClick,
                    it.onContentRatingClick
                )
            }
    }
}
