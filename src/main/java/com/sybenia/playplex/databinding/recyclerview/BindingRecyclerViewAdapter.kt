/*
 * Each row's view type and layout come from the binder's viewTypeHandler, and its bound value from
 * binder.binderFunction. The adapter remembers which item each holder shows, so that item is
 * unbound before the holder is rebound or recycled, and the binder's and item's bind hooks run in
 * pairs. Each holder carries its own lifecycle owner, moved by window attach and detach.
 */
package com.sybenia.playplex.databinding.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapter
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.LifecycleAwareBindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.SimpleLifecycleOwner
import com.sybenia.android.neutron.bindableadapter.SimpleLifecycleOwnerImpl
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * RecyclerView adapter that inflates each item's layout with data binding and sets the item's
 * bindable object on it. A new items list is applied through DiffUtil with the binder's
 * comparisons, so only changed rows are rebound.
 */
open class BindingRecyclerViewAdapter<Item : BindableAdapterItem>(
    val builder: Builder<Item>
) : RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder>(),
    BindableAdapter<Item, BindingRecyclerViewAdapter.BindingViewHolder> {

    /**
     * What the adapter takes from its binder.
     */
    class Builder<Item : BindableAdapterItem>(val binder: BindingRecyclerViewBinder<Item>)

    /**
     * The default gives every holder its own lifecycle owner, which becomes the binding's
     * lifecycleOwner and receives lifecycle-aware items as observers.
     */
    class BindingViewHolder(
        val binding: ViewDataBinding,
        val lifecycleOwner: SimpleLifecycleOwner = SimpleLifecycleOwnerImpl()
    ) : RecyclerView.ViewHolder(binding.root)

    private val binder = builder.binder

    private var shownItems: List<Item> = emptyList()

    final override val items: List<Item>
        get() = shownItems

    /**
     * Replaces the list without notifying; the caller sends the matching notifications.
     */
    protected fun replaceItems(value: List<Item>) {
        shownItems = value
    }

    var attachedRecyclerView: RecyclerView? = null
        private set

    var onItemBoundAt: IntBindingConsumer? = null

    var onItemUnboundAt: IntBindingConsumer? = null

    private var runAfterSetItems: (() -> Unit)? = null

    /**
     * Holder to the item last bound into it; an entry is added at the end of onBindViewHolder and
     * removed in unbind.
     */
    private val boundItems = mutableMapOf<BindingViewHolder, Item>()

    init {
        // Hands this adapter to the view type handler before any view type or layout is asked for.
        binder.viewTypeHandler.initBindableAdapter(this)
    }

    /**
     * Runs once, right after the next list is applied.
     */
    fun setRunAfterSetItems(action: () -> Unit) {
        runAfterSetItems = action
    }

    open fun setItems(value: List<Item>) {
        val oldItems = items
        // The old list is captured before the swap; e.g. old [A, B] and new [A, C] with A
        // unchanged yield one change at position 1 if B and C are the same item, otherwise a
        // remove and an insert there.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = value.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                binder.areItemsTheSame(oldItems[oldItemPosition], value[newItemPosition], oldItemPosition, newItemPosition)

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                binder.areContentsTheSame(oldItems[oldItemPosition], value[newItemPosition], oldItemPosition, newItemPosition)
        })
        // Swapped before dispatch, since the notifications make RecyclerView read the new count
        // and items.
        shownItems = value
        diff.dispatchUpdatesTo(this)
        runAfterSetItems?.let {
            // Cleared before running, so the action runs once even if it calls setItems again.
            runAfterSetItems = null
            it()
        }
    }

    override fun getItem(position: Int): Item = items[position]

    /**
     * indexOf uses equals, so duplicates give the first match and a missing item gives -1.
     */
    open fun getItemPosition(item: Item): Int = items.indexOf(item)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = binder.viewTypeHandler.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutId = binder.viewTypeHandler.getLayoutId(viewType)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A holder rebound to another position without being recycled first still has its old
        // item, which is unbound here.
        boundItems[holder]?.let { unbind(holder, it) }
        val item = getItem(position)
        val binding = holder.binding
        // The item's bindingId names the layout variable, and binderFunction gives the value set
        // into it.
        binding.setVariable(item.bindingId, binder.binderFunction(item))
        binding.lifecycleOwner = holder.lifecycleOwner
        (item as? LifecycleAwareBindableAdapterItem)?.let { holder.lifecycleOwner.lifecycle.addObserver(it.bindableItem) }
        item.onBindExtras(binding, position)
        binder.onItemBind(item, binding, position, holder.lifecycleOwner)
        // Runs pending bindings now, so the row's views show this item before layout rather than
        // on the next frame.
        binding.executePendingBindings()
        boundItems[holder] = item
        item.onBound(position)
        onItemBoundAt?.invoke(position)
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        boundItems[holder]?.let { unbind(holder, it) }
    }

    private fun unbind(holder: BindingViewHolder, item: Item) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) once the item has been removed,
        // so the unbind callbacks can receive -1.
        val position = holder.bindingAdapterPosition
        boundItems.remove(holder)
        (item.bindableItem as? LifecycleObserver)?.let { holder.lifecycleOwner.lifecycle.removeObserver(it) }
        binder.onItemUnbind(item, holder.binding, position, holder.lifecycleOwner)
        item.onUnbindExtras(holder.binding, position)
        item.onUnBound(position)
        onItemUnboundAt?.invoke(position)
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        holder.lifecycleOwner.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        holder.lifecycleOwner.onDetached()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        attachedRecyclerView = null
    }
}
