/*
 * Spaces logo grid cells by splitting a fixed pixel spacing between neighbours, so that edge cells
 * get no outer gap, for both columns and rows. It reads the item and span counts from the parent's
 * layout manager, which must be the grid layout manager or the cast throws. A lone last item that
 * spans the full row gets wide horizontal insets. These shrink it back to about one column width
 * in the centre.
 */
package com.sybenia.android.neutron.ds20.ui.table.logo

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.R

internal class PaladinLogoGridItemDecoration(resources: Resources) :
    RecyclerView.ItemDecoration() {

    private val spacing = resources.getDimensionPixelSize(R.dimen.ds2_logo_cell_item_spacing)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val gridLayoutManager = parent.layoutManager as PaladinLogoGridLayoutManager
        val itemIndex = parent.getChildAdapterPosition(view)
        val itemCount: Int = gridLayoutManager.itemCount
        val itemSpanSize: Int = gridLayoutManager.spanCount
        // Rounded up so a partial last row counts; at least one row, so an empty grid does not divide by zero
        val rowCount = ((itemCount + itemSpanSize - 1) / itemSpanSize).coerceAtLeast(1)

        val currentItemColumnPosition: Int = itemIndex % itemSpanSize
        val currentItemRowPosition: Int = itemIndex / itemSpanSize

        if (PaladinLogoGridUtil.shouldDisplayItemOnCenter(
                itemCount = itemCount,
                position = itemIndex,
                spanCount = itemSpanSize
            )
        ) {
            // Example: width 900 px, span 3 and spacing 12 give 306 px on each side, leaving 900 -
            // 612 = 288 px, one column width less the spacing.
            val centeredItemHorizontalSpacing = (gridLayoutManager.width / itemSpanSize) + (spacing / 2)
            outRect.set(
                centeredItemHorizontalSpacing,
                getStartOffsetWithoutEdge(spacing, columnIndex = currentItemRowPosition, columnCount = rowCount),
                centeredItemHorizontalSpacing,
                getEndOffsetWithoutEdge(spacing, columnIndex = currentItemRowPosition, columnCount = rowCount)
            )
        } else {
            val leftSpacing = getStartOffsetWithoutEdge(spacing, columnIndex = currentItemColumnPosition, columnCount = itemSpanSize)
            val rightSpacing = getEndOffsetWithoutEdge(spacing, columnIndex = currentItemColumnPosition, columnCount = itemSpanSize)
            outRect.set(
                leftSpacing,
                getStartOffsetWithoutEdge(spacing, columnIndex = currentItemRowPosition, columnCount = rowCount),
                rightSpacing,
                getEndOffsetWithoutEdge(spacing, columnIndex = currentItemRowPosition, columnCount = rowCount)
            )
        }
    }

    /**
     * Together, start and end offsets leave a full spacing between neighbours and none at the
     * edges. With spacing 12 and 3 columns, column 0 gets 0 and 8, column 1 gets 4 and 4, and
     * column 2 gets 8 and 0.
     */
    private fun getStartOffsetWithoutEdge(spacing: Int, columnIndex: Int, columnCount: Int): Int = spacing * columnIndex / columnCount
    private fun getEndOffsetWithoutEdge(spacing: Int, columnIndex: Int, columnCount: Int): Int = spacing - (columnIndex + 1) * spacing / columnCount
}
