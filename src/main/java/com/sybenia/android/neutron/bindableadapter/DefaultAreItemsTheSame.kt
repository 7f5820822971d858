package com.sybenia.android.neutron.bindableadapter

/**
 * Default check whether two items are the same.
 * An empty old item is the same as the new one when both share the layout id and position;
 * otherwise the items are compared with [areContentsTheSame].
 */
class DefaultAreItemsTheSame<Item : BindableAdapterItem>(
    private val areContentsTheSame: (Item, Item, Int, Int) -> Boolean = defaultAreContentsSame
) : (Item, Item, Int, Int) -> Boolean {

    override fun invoke(oldItem: Item, newItem: Item, oldItemPosition: Int, newItemPosition: Int): Boolean =
        if (oldItem.isEmpty) {
            // An empty old item is matched only by layout id and unchanged position; whether the
            // new item is empty is not checked.
            oldItem.layoutId == newItem.layoutId && oldItemPosition == newItemPosition
        } else {
            areContentsTheSame(oldItem, newItem, oldItemPosition, newItemPosition)
        }
}
