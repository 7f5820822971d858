/*
 * Helpers for a view whose direct parent is a RecyclerView. They resolve that parent and its
 * GridLayoutManager, throwing IllegalStateException when either has the wrong type.
 * getRowAndColumn gets the view's adapter position and the adapter, then asks the grid layout
 * manager for the row and the column.
 */
package com.sybenia.shared.android.recyclerview

import android.view.View
import android.view.ViewParent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.shared.android.recyclerview.layoutmanager.getColumn
import com.sybenia.shared.android.recyclerview.layoutmanager.getRow

private const val ONLY_ONE_COLUMN = 1

/**
 * Only the immediate parent is checked, so a view nested deeper inside an item throws.
 */
val View.parentRecyclerView: RecyclerView
    get() = (parent as? RecyclerView) ?:
    throw IllegalStateException("Parent view must be RecyclerView")

val View.gridLayoutManager: GridLayoutManager
    get() = (parentRecyclerView.layoutManager as? GridLayoutManager) ?:
    throw IllegalStateException("Layout manager must be GridLayoutManager")

@Suppress("unused")
fun getColumnCount(viewParent: ViewParent?): Int {
    val recyclerView = viewParent as? RecyclerView
    val layoutManager = recyclerView?.layoutManager
    val gridLayoutManager = layoutManager as? GridLayoutManager
    val count = gridLayoutManager?.spanCount

    // GridLayoutManager extends LinearLayoutManager, so the span count is taken first and a plain
    // linear manager counts as 1 column; a null parent, a missing manager or any other manager
    // type throws.
    return count ?: if (layoutManager is LinearLayoutManager) {
        ONLY_ONE_COLUMN
    } else {
        throw IllegalStateException("Parent view must be RecyclerView with GridLayoutManager or LinearLayoutManager. If you want to change it please change implementation of getColumnCount method.")
    }
}

@Suppress("unused")
fun View.getRowAndColumn(headerChecker: HeaderChecker?): Pair<Int, Int> {
    val position = parentRecyclerView.getChildAdapterPosition(this)

    val adapter : RecyclerView.Adapter<*> = parentRecyclerView.adapter
        ?: throw IllegalStateException("Adapter must be set")

    val layoutManager = this.gridLayoutManager

    // The row depends on the adapter and the optional headerChecker, while the column depends only
    // on the position.
    val row = layoutManager.getRow(adapter, position, headerChecker)
    val column = layoutManager.getColumn(position)

    return row to column
}
