/*
 * Reads the span count of the grid laid out by a view's parent. It fails fast when the parent is
 * not a RecyclerView using a GridLayoutManager.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import android.view.ViewParent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal fun getColumnCount(viewParent: ViewParent): Int {
    // A subclass of GridLayoutManager also passes this check.
    val manager = (viewParent as? RecyclerView)?.layoutManager as? GridLayoutManager
        ?: throw IllegalStateException("Parent view must be RecyclerView with GridLayoutManager. If you want to change it please change implementation of getColumnCount method.")
    return manager.spanCount
}
