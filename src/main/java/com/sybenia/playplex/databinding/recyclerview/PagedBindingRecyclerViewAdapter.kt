package com.sybenia.playplex.databinding.recyclerview

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Adapter of a list that grows page by page: a list that only appends items to the one shown
 * inserts the new rows without comparing the rows already shown.
 */
class PagedBindingRecyclerViewAdapter<Item : BindableAdapterItem>(
    builder: Builder<Item>
) : BindingRecyclerViewAdapter<Item>(builder) {

    override fun setItems(value: List<Item>) {
        val shown = items
        if (shown.isNotEmpty() && value.size > shown.size && value.subList(0, shown.size) == shown) {
            replaceItems(value)
            notifyItemRangeInserted(shown.size, value.size - shown.size)
        } else {
            super.setItems(value)
        }
    }
}
