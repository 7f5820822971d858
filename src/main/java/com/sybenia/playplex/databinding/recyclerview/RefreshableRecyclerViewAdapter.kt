package com.sybenia.playplex.databinding.recyclerview

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Adapter that, for a list of the same length, rebinds in place each row whose content changed
 * (by [areContentsTheSame]) instead of moving rows around.
 */
class RefreshableRecyclerViewAdapter<Item : BindableAdapterItem>(
    builder: Builder<Item>,
    private val areContentsTheSame: (Item, Item, Int, Int) -> Boolean
) : BindingRecyclerViewAdapter<Item>(builder) {

    override fun setItems(value: List<Item>) {
        val shown = items
        if (shown.isEmpty() || shown.size != value.size) {
            super.setItems(value)
            return
        }
        replaceItems(value)
        value.forEachIndexed { position, item ->
            if (!areContentsTheSame(shown[position], item, position, position)) {
                notifyItemChanged(position)
            }
        }
    }
}
