/*
 * Shows a list of ItemViewModel items in a RecyclerView, inflating each row through data binding
 * from the layout id that the item itself supplies. A new list goes to an AsyncListDiffer, which
 * compares it with the old one using the items' own identity and content checks and dispatches the
 * changes to this adapter. The bind, recycle, attach and detach callbacks drive the
 * DataBindingViewHolder's binding and lifecycle. When a ScrollStateHolder is set, each holder
 * whose view model gives both a key and an integrator is handed to that integrator.
 */
package com.sybenia.playplex.databinding.recycler.internal

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.shared.android.databinding.IntBindingConsumer
import com.sybenia.shared.android.ktx.inflater

internal class DataBindingListAdapter : RecyclerView.Adapter<DataBindingViewHolder>() {
    /**
     * When null, the register, unregister and restore steps in the holder callbacks are skipped.
     */
    var scrollStateHolder: ScrollStateHolder? = null

    var itemEventListener: ItemEventListener? = null

    /**
     * Receives the adapter position after each bind, once the holder and scroll registration are
     * done.
     */
    var itemBoundListener: IntBindingConsumer? = null

    private val itemListDiffer: AsyncListDiffer<ItemViewModel> =
        AsyncListDiffer(this, ITEM_DIFF_CALLBACK)

    /**
     * Reads return the differ's current list, so a read right after an assignment can still see
     * the previous list until the diff has been applied.
     */
    var itemViewModels: List<ItemViewModel>
        get() = itemListDiffer.currentList
        set(value) {
            itemListDiffer.submitList(value)
        }

    override fun getItemCount() = itemViewModels.size

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly, and items with the same layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = itemViewModels[position].layoutId

    /**
     * Items that are not RowIdProvider, or that have a null rowId, fall back to the default
     * RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long = (itemViewModels[position] as? RowIdProvider)?.rowId?.toLong()
        ?: super.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int): DataBindingViewHolder {
        // The view is not attached here because RecyclerView adds it to the parent itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(parent.inflater, layoutId, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // Binding comes first because register reads the key and integrator from the newly bound
        // view model.
        holder.bind(itemViewModels[position], itemEventListener)
        scrollStateHolder?.register(holder)
        itemBoundListener?.invoke(position)
    }

    override fun onViewRecycled(holder: DataBindingViewHolder) {
        // Unregistering happens before unbind, while the holder still reports the view model it
        // was registered with.
        scrollStateHolder?.unregister(holder)
        holder.unbind()
    }

    override fun onViewAttachedToWindow(holder: DataBindingViewHolder) {
        holder.onAttached()
        // The lifecycle is moved to STARTED first, so bindings are active when the saved scroll
        // position is applied.
        scrollStateHolder?.restoreScrollState(holder)
    }

    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder) {
        holder.onDetached()
    }

    /**
     * Returns quietly when the bound view model is not a ScrollStateHolder.KeyProvider or not a
     * ScrollStateHolder.Integrator; the holder itself is passed so the integrator can reach its
     * views.
     */
    private fun ScrollStateHolder.register(viewHolder: DataBindingViewHolder) {
        val key = viewHolder.scrollStateKey ?: return
        val integrator = viewHolder.scrollStateIntegrator ?: return
        integrator.registerForScrollStateChanges(this, key, viewHolder)
    }

    private fun ScrollStateHolder.unregister(viewHolder: DataBindingViewHolder) {
        val key = viewHolder.scrollStateKey ?: return
        val integrator = viewHolder.scrollStateIntegrator ?: return
        integrator.unregisterFromScrollStateChanges(this, key, viewHolder)
    }

    private fun ScrollStateHolder.saveScrollState(viewHolder: DataBindingViewHolder) {
        val key = viewHolder.scrollStateKey ?: return
        val integrator = viewHolder.scrollStateIntegrator ?: return
        integrator.saveScrollState(this, key, viewHolder)
    }

    private fun ScrollStateHolder.restoreScrollState(viewHolder: DataBindingViewHolder) {
        val key = viewHolder.scrollStateKey ?: return
        val integrator = viewHolder.scrollStateIntegrator ?: return
        integrator.restoreScrollState(this, key, viewHolder)
    }

    companion object {
        /**
         * Both identity and content checks are delegated to the old item, comparing it with the
         * new one.
         */
        val ITEM_DIFF_CALLBACK: DiffUtil.ItemCallback<ItemViewModel> = object : DiffUtil.ItemCallback<ItemViewModel>() {
            override fun areItemsTheSame(oldItem: ItemViewModel, newItem: ItemViewModel) = oldItem.isTheSameAs(newItem)
            override fun areContentsTheSame(oldItem: ItemViewModel, newItem: ItemViewModel) = oldItem.hasTheSameContentAs(newItem)
        }
    }
}
