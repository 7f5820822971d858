package com.sybenia.android.neutron.enhanced.search.ui

/**
 * The title row above the results, with the no-result message when there is one.
 */
data class SearchHeaderAdapterItem(
    override val bindableItem: EnhancedSearchHeader
) : SearchAdapterItem {
    override val layoutId: Int = R.layout.enhanced_search_header_item
    override val bindingId: Int = BR.viewModel

    override fun areContentsTheSame(item: SearchAdapterItem): Boolean =
        (item as? SearchHeaderAdapterItem)?.bindableItem == bindableItem
}
