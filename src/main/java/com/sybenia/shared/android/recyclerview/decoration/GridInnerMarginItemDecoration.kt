package com.sybenia.shared.android.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [horizontalMargin] pixels between the columns and [verticalMargin] pixels between the rows
 * of a grid, with none at its outer edges.
 */
class GridInnerMarginItemDecoration(
    private val horizontalMargin: Int,
    private val verticalMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = layoutManager.spanCount
        val column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        val row = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        // Each item takes its share of the gaps, so all columns keep the same width.
        outRect.left = column * horizontalMargin / spanCount
        outRect.right = horizontalMargin - (column + 1) * horizontalMargin / spanCount
        outRect.top = if (row > 0) verticalMargin else 0
    }
}
