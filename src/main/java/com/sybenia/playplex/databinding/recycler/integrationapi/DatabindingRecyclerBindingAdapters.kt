/*
 * Databinding adapters that let a layout configure a RecyclerView through XML attributes. Every
 * adapter except the layout manager one works the same way. On a non-null value it makes sure a
 * DataBindingListAdapter is installed, creating one if the current adapter is missing or of
 * another type. It then sets one property on that adapter. A null value changes nothing, and
 * whichever binding runs first creates the shared adapter.
 */
package com.sybenia.playplex.databinding.recycler.integrationapi

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.databinding.recycler.internal.DataBindingListAdapter
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.LayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.shared.android.databinding.IntBindingConsumer

@BindingAdapter(value = ["itemEventListener"])
fun RecyclerView.bindItemEventListener(listener: ItemEventListener?) {
    listener?.let {
        // Any adapter of another type is replaced, so an adapter set by other code is dropped
        // here.
        if (adapter !is DataBindingListAdapter) {
            val adapter = DataBindingListAdapter()
            this.adapter = adapter
        }

        (adapter as? DataBindingListAdapter)?.itemEventListener = it
    }
}

@BindingAdapter(value = ["onItemBoundAt"])
fun RecyclerView.bindItemBoundListener(listener: IntBindingConsumer?) {
    listener?.let {
        if (adapter !is DataBindingListAdapter) {
            val adapter = DataBindingListAdapter()
            this.adapter = adapter
        }
        (adapter as? DataBindingListAdapter)?.itemBoundListener = it
    }
}

@BindingAdapter(requireAll = false, value = ["itemViewModels", "hasStableIds"])
fun <T : ItemViewModel> RecyclerView.bindItemViewModels(itemViewModels: List<T>?, hasStableIds: Boolean) {
    itemViewModels?.let {
        if (adapter !is DataBindingListAdapter) {
            val adapter = DataBindingListAdapter()
            // The stable-ids flag is applied only when this binding is the one that creates the
            // adapter; if another binding installed it first, hasStableIds is ignored.
            adapter.setHasStableIds(hasStableIds)
            this.adapter = adapter
        }

        (adapter as? DataBindingListAdapter)?.itemViewModels = itemViewModels
    }
}

@BindingAdapter(value = ["layoutManagerProvider"])
fun RecyclerView.bindLayoutManagerProvider(layoutManagerProvider: LayoutManagerProvider?) {
    layoutManagerProvider?.let {
        // The current layout manager is replaced by whatever the provider returns for this view's
        // context.
        layoutManager = it.provide(context)
    }
}

@BindingAdapter("scrollStateHolder")
fun RecyclerView.setScrollStateHolder(scrollStateHolder: ScrollStateHolder?) {
    scrollStateHolder?.let {
        if (adapter !is DataBindingListAdapter) {
            val adapter = DataBindingListAdapter()
            this.adapter = adapter
        }

        (adapter as? DataBindingListAdapter)?.scrollStateHolder = it
    }
}

/**
 * True only when a DataBindingListAdapter is installed and its list equals the given one by ==;
 * with no such adapter the answer is false, even for a null list.
 */
fun <T : ItemViewModel> RecyclerView.hasItemViewModels(itemViewModels: List<T>?): Boolean {
    return (adapter as? DataBindingListAdapter)?.let { it.itemViewModels == itemViewModels } ?: false
}
