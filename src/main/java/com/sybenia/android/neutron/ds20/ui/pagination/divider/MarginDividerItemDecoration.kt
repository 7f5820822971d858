package com.sybenia.android.neutron.ds20.ui.pagination.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts startMargin before the first item, endMargin after the last and space between the items of
 * a horizontal list; all values in pixels.
 */
class MarginDividerItemDecoration(
    private val startMargin: Int,
    private val endMargin: Int,
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = state.itemCount - 1
        outRect.left = if (position == 0) startMargin else space
        outRect.right = if (position == lastPosition) endMargin else 0
    }
}
