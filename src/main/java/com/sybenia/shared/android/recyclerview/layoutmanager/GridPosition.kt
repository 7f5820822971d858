package com.sybenia.shared.android.recyclerview.layoutmanager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.recyclerview.HeaderChecker

/**
 * The column of the item at [position] in its row.
 */
fun GridLayoutManager.getColumn(position: Int): Int = spanSizeLookup.getSpanIndex(position, spanCount)

/**
 * The row of the item at [position], not counting the header rows before it.
 */
fun GridLayoutManager.getRow(adapter: RecyclerView.Adapter<*>, position: Int, headerChecker: HeaderChecker?): Int {
    val row = spanSizeLookup.getSpanGroupIndex(position, spanCount)
    val headersBefore = headerChecker?.let { checker ->
        (0 until minOf(position, adapter.itemCount)).count { checker.isHeader(it) }
    } ?: 0
    return row - headersBefore
}
