package com.sybenia.shared.android.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid whose items that span all [spanCount] columns are headers: [topSpacing] pixels
 * above the first row and above each header, [spanSpacing] pixels between the other items.
 */
class GridWithHeaderSpacingItemDecoration(
    private val topSpacing: Int,
    private val spanSpacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lookup = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup ?: GridLayoutManager.DefaultSpanSizeLookup()
        if (lookup.getSpanSize(position) >= spanCount) {
            outRect.top = topSpacing
            return
        }
        val column = lookup.getSpanIndex(position, spanCount)
        val row = lookup.getSpanGroupIndex(position, spanCount)
        outRect.left = column * spanSpacing / spanCount
        outRect.right = spanSpacing - (column + 1) * spanSpacing / spanCount
        outRect.top = if (row == 0) topSpacing else spanSpacing
    }
}
