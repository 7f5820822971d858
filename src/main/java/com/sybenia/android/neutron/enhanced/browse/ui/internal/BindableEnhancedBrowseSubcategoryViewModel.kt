/*
 * View model for a single browse subcategory that turns the parent's browseItems stream into
 * adapter items for a binding RecyclerView. The adapterItems list is rebuilt on each browseItems
 * emission. It always uses the SINGLE layout, where the full browse screen takes the layout from
 * its own state. The binder is created once per view model and used together with adapterItems.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseSubcategoryViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.reporting.EnhancedBrowseSubcategoryReporter
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.items.createBinderBrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.items.createBrowseAdapterItemList
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.quadafen.playplex.domain.model.BrowseLayout
import com.quadafen.playplex.domain.model.BrowseSubCategory

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindableEnhancedBrowseSubcategoryViewModel @Inject constructor(
    browseSubCategory: BrowseSubCategory,
    parentCategory: BrowseCategory,
    browseLayoutStrategyFactory: BrowseLayoutStrategyFactory,
    browseReporter: EnhancedBrowseSubcategoryReporter
) : EnhancedBrowseSubcategoryViewModel(browseSubCategory, parentCategory, browseLayoutStrategyFactory, browseReporter) {

    /**
     * Created once per view model, so every list built by adapterItems is rendered by the same
     * binder.
     */
    val binder: BindingRecyclerViewBinder<BrowseElementAdapterItem> = createBinderBrowseElementAdapterItem()

    /**
     * LiveData.map computes only while adapterItems has an active observer, and runs the lambda on
     * the main thread for each new browseItems list.
     */
    val adapterItems: LiveData<List<BrowseElementAdapterItem>> = browseItems.map {
        // An empty list short-circuits so that no title or header item is built for a subcategory
        // without content.
        if (it.isNotEmpty()) {
            // SINGLE is the value that BrowseLayoutSettings.setBrowseLayoutType lays out as a
            // column grid with full-width headers.
            createBrowseAdapterItemList(browseTitle, it, BrowseLayout.SINGLE)
        } else {
            emptyList()
        }
    }
}
