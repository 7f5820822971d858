/*
 * Keeps RecyclerView layout manager states, keyed by string, and carries them across process
 * recreation through an optional SavedStateHandle. register attaches a listener that saves
 * automatically: on a leanback BaseGridView after each child selection, and on any other
 * RecyclerView when scrolling stops after horizontal movement. restore applies a stored state to a
 * layout manager, while remove and clear drop entries. All the maps share the same keys, and
 * registeredViews records which view currently carries a key's listener, so that registering the
 * same key with another view moves the listener.
 */
package com.sybenia.playplex.databinding.recycler.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.quadafen.compat.getParcelableCompat

/**
 * @param savedStateHandle when given, scroll states are restored from and saved to it under [SCROLL_STATES]
 */
internal class ScrollStateHolderImpl(savedStateHandle: SavedStateHandle? = null) : ScrollStateHolder {

    /**
     * Values are whatever the layout manager's onSaveInstanceState returned.
     */
    private val scrollStates: MutableMap<String, Parcelable> = hashMapOf()
    /**
     * Keys that scrolled horizontally since their last save or restore; only these are saved when
     * scrolling goes idle.
     */
    private val scrolledKeys: MutableSet<String> = mutableSetOf()
    private val scrollListeners: MutableMap<String, OnScrollListener> = hashMapOf()
    private val itemSelectedListeners: MutableMap<String, OnChildViewHolderSelectedListener> = hashMapOf()
    /**
     * Holds the view each key's listener was added to, or null when registration was given no
     * view.
     */
    private val registeredViews: MutableMap<String, RecyclerView?> = hashMapOf()

    init {
        // Reads each entry of the stored Bundle back as a Parcelable, skipping keys whose value
        // cannot be read that way.
        savedStateHandle?.get<Bundle>(SCROLL_STATES)?.let { bundle ->
            bundle.keySet().forEach { key ->
                bundle.getParcelableCompat(key, Parcelable::class.java)?.let {
                    scrollStates[key] = it
                }
            }
        }
        // The provider runs whenever the handle saves state, copying the map as it is at that
        // moment into a fresh Bundle.
        savedStateHandle?.setSavedStateProvider(SCROLL_STATES) {
            Bundle().apply {
                scrollStates.forEach { (key, value) ->
                    putParcelable(key, value)
                }
            }
        }
    }

    override fun register(key: String, recyclerView: RecyclerView?) {
        if (recyclerView is BaseGridView) {
            // Registering a key again with the same view returns early, so no duplicate listener
            // is added; with a different view, the old listener is first taken off the previous
            // grid.
            if (itemSelectedListeners.containsKey(key)) {
                if (recyclerView == registeredViews[key]) return
                itemSelectedListeners[key]?.let {
                    (registeredViews[key] as? BaseGridView)?.removeOnChildViewHolderSelectedListener(it)
                }
            }
            val itemSelectedListener = object : OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(parent: RecyclerView?, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                    // Uses the registered grid, not the callback's parent, and saves on every
                    // selection without checking scrolledKeys.
                    val layoutManager = recyclerView.layoutManager ?: return
                    save(key, layoutManager)
                }
            }
            recyclerView.addOnChildViewHolderSelectedListener(itemSelectedListener)
            itemSelectedListeners[key] = itemSelectedListener
            registeredViews[key] = recyclerView
        } else {
            if (scrollListeners.containsKey(key)) {
                if (recyclerView == registeredViews[key]) return
                scrollListeners[key]?.let {
                    registeredViews[key]?.removeOnScrollListener(it)
                }
            }
            val scrollListener = object : OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Example: a scroll with dx 12 adds the key and the next IDLE saves it, which
                    // also removes the key; a later scroll that is only vertical (dx 0) does not
                    // add it, so that IDLE saves nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolledKeys.contains(key)) {
                        val layoutManager = recyclerView.layoutManager ?: return
                        save(key, layoutManager)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dx != 0) {
                        scrolledKeys += key
                    }
                }
            }
            // With a null view, no listener is attached, but the key is still recorded as
            // registered.
            recyclerView?.addOnScrollListener(scrollListener)
            scrollListeners[key] = scrollListener
            registeredViews[key] = recyclerView
        }
    }

    override fun unregister(key: String, recyclerView: RecyclerView?) {
        if (recyclerView is BaseGridView) {
            // Listeners are removed from the view given here, which need not be the one recorded
            // in registeredViews.
            itemSelectedListeners[key]?.let { recyclerView.removeOnChildViewHolderSelectedListener(it) }
            itemSelectedListeners.remove(key)
            registeredViews.remove(key)
        } else {
            scrollListeners[key]?.let { recyclerView?.removeOnScrollListener(it) }
            scrollListeners.remove(key)
            registeredViews.remove(key)
        }
    }

    /**
     * If the layout manager returns no state, nothing is stored and the key stays in scrolledKeys.
     */
    override fun save(key: String, layoutManager: RecyclerView.LayoutManager) {
        layoutManager.onSaveInstanceState()?.let { state ->
            scrollStates[key] = state
            scrolledKeys.remove(key)
        }
    }

    /**
     * Without a stored state for the key, the layout manager is left unchanged and scrolledKeys is
     * kept as it is.
     */
    override fun restore(key: String, layoutManager: RecyclerView.LayoutManager) {
        scrollStates[key]?.let { state ->
            layoutManager.onRestoreInstanceState(state)
            scrolledKeys.remove(key)
        }
    }

    /**
     * Only the saved data is dropped; listeners and registered views for the key stay.
     */
    override fun remove(key: String) {
        scrolledKeys.remove(key)
        scrollStates.remove(key)
    }

    /**
     * Listeners are removed only from the given view, and only those of its kind (selection
     * listeners for a BaseGridView, scroll listeners otherwise); all maps are emptied in any case.
     */
    fun clear(recyclerView: RecyclerView?) {
        if (recyclerView != null) {
            if (recyclerView is BaseGridView) {
                itemSelectedListeners.forEach {
                    recyclerView.removeOnChildViewHolderSelectedListener(it.value)
                }
            } else {
                scrollListeners.forEach {
                    recyclerView.removeOnScrollListener(it.value)
                }
            }
        }
        scrollStates.clear()
        scrolledKeys.clear()
        scrollListeners.clear()
        itemSelectedListeners.clear()
        registeredViews.clear()
    }

    companion object {
        /**
         * Key under which the whole Bundle of scroll states is stored in the SavedStateHandle.
         */
        const val SCROLL_STATES = "scroll_states"
    }
}
