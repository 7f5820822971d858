package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the list (MULTI) layout: [topMargin] above the first element and [linealMargin]
 * between elements.
 */
internal class BrowseLinearItemDecorator(
    private val topMargin: Int,
    private val linealMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) topMargin else linealMargin
    }
}
