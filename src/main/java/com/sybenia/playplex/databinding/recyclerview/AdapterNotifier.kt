package com.sybenia.playplex.databinding.recyclerview

/**
 * Lets an item view model ask the adapter that shows it to rebind it.
 */
interface AdapterNotifier {

    fun initAdapterNotifierDelegator(item: Any)

    /**
     * Keeps the item it serves; an adapter registers onItemChanged to be told when it changes.
     */
    class Delegate : AdapterNotifier {

        var item: Any? = null
            private set

        var onItemChanged: ((Any) -> Unit)? = null

        override fun initAdapterNotifierDelegator(item: Any) {
            this.item = item
        }

        fun notifyAdapter() {
            item?.let { onItemChanged?.invoke(it) }
        }
    }
}
