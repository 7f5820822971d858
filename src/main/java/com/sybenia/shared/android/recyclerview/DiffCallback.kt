/*
 * Adapts two item lists to DiffUtil. The abstract base answers the list sizes from the lists it is
 * given, and the factory returns an anonymous subclass. Each of its position-based callbacks looks
 * up the old and new items and passes them to a lambda the caller supplies. The identity and
 * content lambdas also receive both positions; the payload lambda receives only the items.
 */
package com.sybenia.shared.android.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * A null payload tells DiffUtil there is no partial change, so the changed item is rebound in
 * full.
 */
val defaultGetChangePayload: (Any?, Any?) -> Any? = { _, _ -> null }

abstract class DiffCallback<Item>(oldItems: List<Item>, newItems: List<Item>) : DiffUtil.Callback() {

    val oldItems = oldItems
    val newItems = newItems

    final override fun getOldListSize(): Int = oldItems.size

    final override fun getNewListSize(): Int = newItems.size
}

fun <Item> diffCallback(
    oldItems: List<Item>,
    newItems: List<Item>,
    areItemsTheSame: (
        oldItem: Item,
        newItem: Item,
        oldPosition: Int,
        newPosition: Int
    ) -> Boolean,
    areContentsTheSame: (
        oldItem: Item,
        newItem: Item,
        oldPosition: Int,
        newPosition: Int
    ) -> Boolean,
    getChangePayload: (
        oldItem: Item,
        newItem: Item
    ) -> Any? = defaultGetChangePayload
): DiffCallback<Item> = object : DiffCallback<Item>(oldItems, newItems)
{
    // DiffUtil supplies positions within 0 until getOldListSize and 0 until getNewListSize, so
    // these lookups stay inside the lists.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return areItemsTheSame(oldItem, newItem, oldItemPosition, newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return areContentsTheSame(oldItem, newItem, oldItemPosition, newItemPosition)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return getChangePayload(oldItem, newItem)
    }
}
