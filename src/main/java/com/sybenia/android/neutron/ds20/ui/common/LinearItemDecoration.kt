/*
 * RecyclerView decoration that adds gaps along one axis, with separate gaps before the first item
 * and after the last.
 */
package com.sybenia.android.neutron.ds20.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration @JvmOverloads constructor(
    private val orientation: Int = RecyclerView.HORIZONTAL,
    private val firstItemGap: Int = 0,
    private val lastItemGap: Int = 0,
    private val innerGap: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With firstItemGap 16 and innerGap 8 in horizontal mode, item 0 gets left 16 and right 8.
        // Neighbours each add innerGap, so the space between two items is twice innerGap. A single
        // item matches position 0 first, and a view without an adapter position falls to the else
        // branch.
        parent.adapter?.let { parentAdapter ->
            parent.getChildAdapterPosition(view).let { position ->
                val (headGap, tailGap) = when (position) {
                    0 -> firstItemGap to innerGap
                    parentAdapter.itemCount - 1 -> innerGap to lastItemGap
                    else -> innerGap to innerGap
                }
                if (orientation == RecyclerView.HORIZONTAL)
                    outRect.set(headGap, 0, tailGap, 0)
                else outRect.set(0, headGap, 0, tailGap)
            }
        }
    }
}
