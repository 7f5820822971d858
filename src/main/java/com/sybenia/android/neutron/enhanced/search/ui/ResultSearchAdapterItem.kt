/*
 * Wraps a search result view model as a row that uses the result layout and the viewModel
 * variable.
 */
package com.sybenia.android.neutron.enhanced.search.ui

import com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel

/**
 * A search result card.
 */
class ResultSearchAdapterItem(
    override val bindableItem: EnhancedSearchItemViewModel
) : SearchAdapterItem {
    override val layoutId: Int = R.layout.enhanced_search_result_item
    override val bindingId: Int = BR.viewModel

    /**
     * False for any other item type; otherwise the two view models compare their contents.
     */
    override fun areContentsTheSame(item: SearchAdapterItem): Boolean =
        (item as? ResultSearchAdapterItem)?.bindableItem?.areContentsTheSame(bindableItem) ?: false
}
