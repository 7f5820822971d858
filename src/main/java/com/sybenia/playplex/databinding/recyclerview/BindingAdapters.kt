/*
 * Registers one data-binding adapter, in a Java class named by JvmName, for the binder, items,
 * onItemBoundAt and onItemUnboundAt attributes on a RecyclerView; with requireAll false any subset
 * may be set, and unset ones arrive as null.
 */
@file:JvmName("BindingAdaptersKt")

package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * Shows items in the RecyclerView as the binder describes; nothing happens without a binder.
 */
@BindingAdapter(value = ["binder", "items", "onItemBoundAt", "onItemUnboundAt"], requireAll = false)
fun <Item : BindableAdapterItem> RecyclerView._bind(
    binder: BindingRecyclerViewBinder<Item>?,
    items: List<Item>?,
    onItemBoundAt: IntBindingConsumer?,
    onItemUnboundAt: IntBindingConsumer?
) {
    binder?.bind(this, items, onItemBoundAt, onItemUnboundAt)
}
