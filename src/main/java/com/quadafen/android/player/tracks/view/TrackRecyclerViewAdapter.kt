/*
 * Shows overlay items as data-bound rows in a RecyclerView. updateItems replaces the backing list
 * and uses DiffUtil to notify only the rows that changed, and each holder hands its item to the
 * row layout's item variable.
 */
package com.quadafen.android.player.tracks.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.android.player.tracks.implementation.BR
import com.quadafen.android.player.tracks.implementation.R
import com.quadafen.android.player.tracks.viewmodel.overlay.OverlayItem
import com.quadafen.android.player.tracks.viewmodel.overlay.OverlayItemDiffCallback

internal class TrackRecyclerViewAdapter<overlayItemType : OverlayItem> :
    RecyclerView.Adapter<TrackRecyclerViewAdapter.ViewHolder<overlayItemType>>() {

    /**
     * Read by getItemCount and onBindViewHolder and changed only by updateItems.
     */
    private val item = mutableListOf<overlayItemType>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<overlayItemType> {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.track_item_row,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = item.size

    override fun onBindViewHolder(holder: ViewHolder<overlayItemType>, position: Int) {
        holder.bind(item[position])
    }

    /**
     * The diff is computed against the old contents before they are cleared, and it is dispatched
     * only after the new list is in place, so the counts agree. A null list counts as empty: 3 old
     * items and null remove all 3 rows.
     */
    fun updateItems(items: List<overlayItemType>?) {
        val newItems = items ?: listOf()
        val result = DiffUtil.calculateDiff(
            OverlayItemDiffCallback(
                oldList = this.item,
                newList = newItems
            )
        )
        item.clear()
        item.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    class ViewHolder<overlayItemType : OverlayItem>(
        private val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: overlayItemType) {
            binding.setVariable(BR.item, item)
        }
    }
}
