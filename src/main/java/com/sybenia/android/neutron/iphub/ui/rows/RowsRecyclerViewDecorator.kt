package com.sybenia.android.neutron.iphub.ui.rows

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the hub's rows: every row after the header gets a gap above it.
 */
object RowsRecyclerViewDecorator : RecyclerView.ItemDecoration() {

    private const val ROW_SPACING_DP = 24

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.top = (ROW_SPACING_DP * view.resources.displayMetrics.density).toInt()
        }
    }
}
