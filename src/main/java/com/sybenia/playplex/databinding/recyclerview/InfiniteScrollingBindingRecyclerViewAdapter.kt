/*
 * Shows a list as an endlessly repeating sequence in a RecyclerView. The item count comes from the
 * indexing helper, and each adapter position is mapped back to a real item. Setting a new list
 * scrolls to the helper's starting position.
 */
package com.sybenia.playplex.databinding.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.accessibility.InfiniteScrollAccessibilityDelegate

/**
 * The binding RecyclerView adapter which extends the [BindingRecyclerViewAdapter] with infinite scrolling logic
 */
class InfiniteScrollingBindingRecyclerViewAdapter<Item : BindableAdapterItem>(
    builder: BindingRecyclerViewAdapter.Builder<Item>,
    private val infiniteScrollIndexingHelper: InfiniteScrollIndexingHelper
) : BindingRecyclerViewAdapter<Item>(builder) {

    override fun setItems(value: List<Item>) {
        // The scroll callback is registered before the items are set, so it is in place when the
        // base adapter applies the new list.
        setRunAfterSetItems {
            attachedRecyclerView?.scrollToPosition(infiniteScrollIndexingHelper.startingItemPosition)
        }

        super.setItems(value)
        // The helper gets the real count, so its position mapping and inflated item count match
        // the new list.
        infiniteScrollIndexingHelper.setRealItemCount(value.count())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The accessibility delegate shares the same indexing helper, so it sees the same position
        // mapping.
        recyclerView.setAccessibilityDelegateCompat(
            InfiniteScrollAccessibilityDelegate(
                recyclerView,
                infiniteScrollIndexingHelper
            )
        )
    }

    override fun getItem(position: Int): Item {
        // Any inflated position is translated to an index in the real list before the base lookup.
        val realItemPosition = infiniteScrollIndexingHelper.getRealItemPosition(position)
        return super.getItem(realItemPosition)
    }

    override fun getItemCount(): Int {
        // An empty list reports zero, so the helper's inflated count is never used without items.
        return if (items.isNotEmpty()) {
            infiniteScrollIndexingHelper.getModifiedItemCount()
        } else {
            0
        }
    }

    /**
     * Every call throws, so no item-to-position lookup is available.
     */
    override fun getItemPosition(item: Item): Nothing {
        throw UnsupportedOperationException("Not supported")
    }
}
