/*
 * A single-instance no-result row bound through BR.viewModel, whose areContentsTheSame is true
 * only for this same object.
 */
package com.sybenia.android.neutron.enhanced.search.ui

object NoResultAdapterItem : SearchAdapterItem {
    override val layoutId: Int = R.layout.enhanced_search_no_result_item
    override val bindingId: Int = BR.viewModel

    override fun areContentsTheSame(item: SearchAdapterItem): Boolean = item is NoResultAdapterItem
}
