/*
 * Base class for grid item decorations. applyMargin takes an item's position as column = position
 * % spanCount and writes spacing into outRect according to the orientation.
 */
package com.sybenia.shared.android.recyclerview.decoration

import android.graphics.Rect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseGridSpacingItemDecoration(private val innerSpacing: Int,
                                             private val spanCount: Int,
                                             private val orientation: Int) : RecyclerView.ItemDecoration() {
    protected fun applyMargin(position: Int, outRect: Rect) {
        val column = position % spanCount
        if (orientation == GridLayoutManager.VERTICAL) {
            // This calls Rect.set(left, top, right, bottom). With spanCount 3 and innerSpacing 4,
            // position 4 is in column 1 and gets (4, 8, 4, 0).
            outRect[if (column > 0) innerSpacing else 0, if (position >= spanCount) innerSpacing * 2 else 0, if (column < spanCount - 1) innerSpacing else 0] = 0
        } else {
            // In horizontal grids the roles flip: the leading edge gets double spacing, and the
            // top and bottom depend on the column.
            outRect[if (position >= spanCount) innerSpacing * 2 else 0, if (column > 0) innerSpacing else 0, 0] = if (column < spanCount - 1) innerSpacing else 0
        }
    }
}
