/*
 * Sets per-item offsets in a GridLayoutManager grid from each item's span index and row. Other
 * layout managers, and views with no adapter position, get no offset.
 */
package com.sybenia.shared.android.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [innerMargin] pixels between the columns and rows of a grid and [outerTopMargin] pixels
 * above its first row.
 */
class GridMarginItemDecoration(
    private val innerMargin: Int,
    private val outerTopMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = layoutManager.spanCount
        val column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        val row = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        // innerMargin is split between each item's left and right sides, so every gap is
        // innerMargin wide and all columns keep the same width. With 3 columns and 12 px, the
        // left/right offsets are 0/8 for column 0, 4/4 for column 1 and 8/0 for column 2.
        outRect.left = column * innerMargin / spanCount
        outRect.right = innerMargin - (column + 1) * innerMargin / spanCount
        outRect.top = if (row == 0) outerTopMargin else innerMargin
    }
}
