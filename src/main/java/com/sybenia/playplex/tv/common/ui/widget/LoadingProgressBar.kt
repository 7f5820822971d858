/*
 * Adds loading-state listeners and a lock on top of the spinning progress bar. setVisibility tells
 * every registered listener only when the loader is unlocked and the new value differs from the
 * current one, passing true for VISIBLE and false for anything else. lockLoader reports false,
 * hides the view and then sets the lock, after which visibility changes are applied without
 * notifying until unlockLoader clears it.
 */
package com.sybenia.playplex.tv.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.sybenia.playplex.tv.common.ui.ui.CompatIndeterminateProgressBar

class LoadingProgressBar : CompatIndeterminateProgressBar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A set, so registering the same listener twice keeps one entry, and the calling order is not
     * fixed.
     */
    private val loadingStateChangeListeners = HashSet<LoadingStateChangeListener>()

    private var locked = false

    override fun setVisibility(visibility: Int) {
        // Compares against the value before super applies it, so GONE to INVISIBLE still counts as
        // a change and reports false again.
        if (!locked && loadingStateChangeListeners.isNotEmpty() && this.visibility != visibility) {
            notifyListeners(visibility == View.VISIBLE)
        }
        super.setVisibility(visibility)
    }

    private fun notifyListeners(isLoading: Boolean) {
        loadingStateChangeListeners.forEach({ listener -> listener.onLoadingStateChanged(isLoading) })
    }

    fun addLoadingStateChangeListener(loadingStateChangeListener: LoadingStateChangeListener) {
        loadingStateChangeListeners.add(loadingStateChangeListener)
    }

    fun removeLoadingStateChangeListener(loadingStateChangeListener: LoadingStateChangeListener) {
        loadingStateChangeListeners.remove(loadingStateChangeListener)
    }

    fun clearAllLoadingStateChangeListeners() {
        loadingStateChangeListeners.clear()
    }

    fun lockLoader() {
        // Reports false even if the view is already hidden; the lock is set only after GONE is
        // applied, so that change still goes through the check in setVisibility.
        notifyListeners(isLoading = false)
        visibility = View.GONE
        locked = true
    }

    /**
     * Does not show the view or notify; the next real visibility change does.
     */
    fun unlockLoader() {
        locked = false
    }

    interface LoadingStateChangeListener {
        fun onLoadingStateChanged(isLoading: Boolean)
    }
}
