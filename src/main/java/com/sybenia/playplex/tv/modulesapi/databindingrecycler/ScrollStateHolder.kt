package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll position of nested lists, by key, while their rows are recycled.
 */
interface ScrollStateHolder {
    fun register(key: String, recyclerView: RecyclerView?)

    fun unregister(key: String, recyclerView: RecyclerView?)

    fun save(key: String, layoutManager: RecyclerView.LayoutManager)

    fun restore(key: String, layoutManager: RecyclerView.LayoutManager)

    fun remove(key: String)

    /**
     * A row whose nested list keeps its scroll position under this key.
     */
    interface KeyProvider {
        val scrollStateKey: String
    }

    /**
     * A row that connects its nested list to the holder.
     */
    interface Integrator {
        fun registerForScrollStateChanges(scrollStateHolder: ScrollStateHolder, key: String, viewHolder: RecyclerView.ViewHolder)

        fun unregisterFromScrollStateChanges(scrollStateHolder: ScrollStateHolder, key: String, viewHolder: RecyclerView.ViewHolder)

        fun saveScrollState(scrollStateHolder: ScrollStateHolder, key: String, viewHolder: RecyclerView.ViewHolder)

        fun restoreScrollState(scrollStateHolder: ScrollStateHolder, key: String, viewHolder: RecyclerView.ViewHolder)
    }
}
