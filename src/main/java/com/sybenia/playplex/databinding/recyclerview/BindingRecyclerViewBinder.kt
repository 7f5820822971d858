package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapter
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.DefaultAreItemsTheSame
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * Describes how a list of [BindableAdapterItem]s is shown in a RecyclerView: the view types, how
 * items are compared when the list changes, what runs when an item view is bound or unbound and
 * which value [binderFunction] gives the item's layout binding.
 * [bind] gives the RecyclerView an adapter built by [adapterFactory] and hands it the items.
 */
class BindingRecyclerViewBinder<Item : BindableAdapterItem>(
    val viewTypeHandler: BindableAdapter.ViewTypeHandler<Item> = MultiViewTypeHandler(),
    val areContentsTheSame: (Item, Item, Int, Int) -> Boolean = { oldItem, newItem, _, _ -> oldItem == newItem },
    val areItemsTheSame: (Item, Item, Int, Int) -> Boolean = DefaultAreItemsTheSame(areContentsTheSame),
    val onItemBind: (Item, ViewDataBinding, Int, LifecycleOwner) -> Unit = { _, _, _, _ -> },
    val onItemUnbind: (Item, ViewDataBinding, Int, LifecycleOwner) -> Unit = { _, _, _, _ -> },
    val hasFixedSize: Boolean = false,
    val binderFunction: (Item) -> Any? = { item -> item.bindableItem },
    val adapterFactory: (BindingRecyclerViewAdapter.Builder<Item>) -> BindingRecyclerViewAdapter<Item> =
        { builder -> BindingRecyclerViewAdapter(builder) }
) {

    /**
     * Reuses the adapter this binder already set on the view; a null items list shows nothing.
     */
    fun bind(
        recyclerView: RecyclerView,
        items: List<Item>?,
        onItemBoundAt: IntBindingConsumer? = null,
        onItemUnboundAt: IntBindingConsumer? = null
    ) {
        @Suppress("UNCHECKED_CAST")
        val adapter = (recyclerView.adapter as? BindingRecyclerViewAdapter<Item>)
            ?.takeIf { it.builder.binder === this }
            ?: createAdapter().also {
                recyclerView.setHasFixedSize(hasFixedSize)
                recyclerView.adapter = it
            }
        adapter.onItemBoundAt = onItemBoundAt
        adapter.onItemUnboundAt = onItemUnboundAt
        adapter.setItems(items.orEmpty())
    }

    fun createAdapter(): BindingRecyclerViewAdapter<Item> = adapterFactory(BindingRecyclerViewAdapter.Builder(this))
}
