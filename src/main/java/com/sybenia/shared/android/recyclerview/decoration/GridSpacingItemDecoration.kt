package com.sybenia.shared.android.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces grid items by [innerSpacing] pixels, with no space at the grid's outer edges.
 */
class GridSpacingItemDecoration(innerSpacing: Int, spanCount: Int, orientation: Int) :
    BaseGridSpacingItemDecoration(innerSpacing, spanCount, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) applyMargin(position, outRect)
    }
}
