package com.sybenia.android.neutron.enhanced.search.ui

import com.sybenia.android.neutron.enhanced.search.EnhancedSearchItemViewModel

/**
 * A result whose card has nothing to show yet; it keeps its place in the grid.
 */
class EmptyResultSearchAdapterItem(
    override val bindableItem: EnhancedSearchItemViewModel
) : SearchAdapterItem {
    override val layoutId: Int = R.layout.enhanced_search_empty_result_item
    override val bindingId: Int = BR.viewModel

    override val isEmpty: Boolean
        get() = true

    override fun areContentsTheSame(item: SearchAdapterItem): Boolean = item is EmptyResultSearchAdapterItem
}
