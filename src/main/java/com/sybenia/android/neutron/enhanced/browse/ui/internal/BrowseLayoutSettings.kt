/*
 * Switches a RecyclerView between a column grid for SINGLE and a vertical list for MULTI. Each
 * switch swaps the layout manager, the item decoration and the horizontal margins. The column
 * count and both decorations are built once from resources when the object is created. The same
 * instances are reused on every switch so the one not in use can be removed. In grid mode, header
 * rows span all columns while every other item takes one column.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMarginsRelative
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.shared.android.recyclerview.decoration.GridWithHeaderSpacingItemDecoration
import com.quadafen.playplex.domain.model.BrowseLayout

internal class BrowseLayoutSettings(
    private val recyclerView: RecyclerView,
    private val browseGridSettings: BrowseGridSettings
) {

    /**
     * The same count is used as the grid's span count, the decoration's span count and the header
     * span size, so all three stay in step.
     */
    internal val columnCount = recyclerView
        .resources.getInteger(R.integer.enhanced_browse_grid_column_count)
    /**
     * Held as fields because removeItemDecoration matches the instance that was added; a newly
     * built decoration would leave the old one attached.
     */
    private val gridDecorator = GridWithHeaderSpacingItemDecoration(
        topSpacing = recyclerView.resources.getDimensionPixelOffset(R.dimen.enhanced_browse_margin_top),
        spanSpacing = recyclerView.resources.getDimensionPixelOffset(R.dimen.enhanced_browse_grid_spacing),
        spanCount = columnCount
    )
    private val linearDecoration = BrowseLinearItemDecorator(
        topMargin = recyclerView.resources.getDimensionPixelOffset(R.dimen.enhanced_browse_margin_top),
        linealMargin = recyclerView.resources.getDimensionPixelOffset(R.dimen.enhanced_browse_lineral_margin)
    )

    fun setBrowseLayoutType(browseLayout: BrowseLayout?) {
        when (browseLayout) {
            BrowseLayout.SINGLE -> settingSingleLayout(recyclerView)
            BrowseLayout.MULTI -> settingMultiLayout(recyclerView)
            else -> LinearLayoutManager(recyclerView.context)
        }
    }

    private fun settingMultiLayout(recyclerView: RecyclerView) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        // The grid spacing is dropped before the list margin is added so the two never apply
        // together; removing a decoration that is not attached has no effect.
        recyclerView.removeItemDecoration(gridDecorator)
        recyclerView.addItemDecoration(linearDecoration)
        recyclerView.layoutManager = layoutManager
        // In list mode the margins are zeroed, so items reach the RecyclerView's edges.
        recyclerView.updateSizeAndMarginsRelative(
            marginStart = 0,
            marginEnd = 0
        )
    }

    private fun settingSingleLayout(recyclerView: RecyclerView) {
        val layoutManager = GridLayoutManager(recyclerView.context, columnCount).apply {
            spanSizeLookup = createSizeLookup(recyclerView)
        }
        recyclerView.addItemDecoration(gridDecorator)
        recyclerView.removeItemDecoration(linearDecoration)
        recyclerView.layoutManager = layoutManager
        // Grid mode takes its side margins from the BrowseGridSettings resources, converted to
        // whole pixels by getDimensionPixelOffset.
        recyclerView.updateSizeAndMarginsRelative(
            marginStart = recyclerView.resources.getDimensionPixelOffset(browseGridSettings.startMarginRes),
            marginEnd = recyclerView.resources.getDimensionPixelOffset(browseGridSettings.endMarginRes)
        )
    }

    // Header items span the whole row, all other items take a single column
    private fun createSizeLookup(recyclerView: RecyclerView) = object : GridLayoutManager.SpanSizeLookup() {
        // View types here are layout resource ids. For example, with a column count of 3, a grid
        // or list header spans 3 columns and a card spans 1. With no adapter attached, every
        // position falls to 1.
        override fun getSpanSize(position: Int): Int = when (recyclerView.adapter?.getItemViewType(position)) {
            R.layout.enhanced_browse_grid_header_item -> columnCount
            R.layout.enhanced_browse_list_header_item -> columnCount
            else -> 1
        }
    }
}
