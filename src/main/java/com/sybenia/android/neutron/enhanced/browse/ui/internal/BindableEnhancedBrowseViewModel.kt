/*
 * View model for the main browse screen that adapts the parent's browseItems into adapter items
 * for a binding RecyclerView. Each time browseItems emits, the current browse title and layout
 * type are read and passed, with the items, to createBrowseAdapterItemList. The binder is created
 * once and used with adapterItems to render the list.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.reporting.EnhancedBrowseReporter
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseCategoriesUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseUseCase
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.items.createBinderBrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.items.createBrowseAdapterItemList
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindableEnhancedBrowseViewModel @Inject constructor(
    fetchEnhancedBrowseCategoriesUseCase: FetchEnhancedBrowseCategoriesUseCase,
    fetchEnhancedBrowseUseCase: FetchEnhancedBrowseUseCase,
    browseLayoutStrategyFactory: BrowseLayoutStrategyFactory,
    browseReporter: EnhancedBrowseReporter
) : EnhancedBrowseViewModel(fetchEnhancedBrowseCategoriesUseCase, fetchEnhancedBrowseUseCase, browseLayoutStrategyFactory, browseReporter) {

    /**
     * One binder per view model, shared by every list that adapterItems emits.
     */
    val binder: BindingRecyclerViewBinder<BrowseElementAdapterItem> = createBinderBrowseElementAdapterItem()

    /**
     * Only a new browseItems value rebuilds the list: browseTitle and browseLayoutType are sampled
     * when the lambda runs. A later change to either one alone leaves the current adapter items as
     * they are.
     */
    val adapterItems: LiveData<List<BrowseElementAdapterItem>> = browseItems.map {
        if (it.isNotEmpty()) {
            createBrowseAdapterItemList(browseTitle.value, it, browseLayoutType.value)
        } else {
            // No items means no title or header item either, so the list stays fully empty.
            emptyList()
        }
    }
}
