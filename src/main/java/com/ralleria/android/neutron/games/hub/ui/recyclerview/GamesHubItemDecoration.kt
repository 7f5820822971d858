package com.ralleria.android.neutron.games.hub.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.games.hub.ui.R

/**
 * Spaces the games hub: a title gets room above and below it, and each game gets half the inner
 * spacing on every side, so two neighbouring games are one full spacing apart.
 */
class GamesHubItemDecoration(
    private val titleTopMargin: Int,
    private val titleBottomMargin: Int,
    private val innerHorizontalSpacing: Int,
    private val innerVerticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewType = parent.getChildViewHolder(view)?.itemViewType
        if (viewType == R.layout.games_hub_title_item) {
            outRect.set(0, titleTopMargin, 0, titleBottomMargin)
        } else {
            outRect.set(
                innerHorizontalSpacing / 2,
                innerVerticalSpacing / 2,
                innerHorizontalSpacing / 2,
                innerVerticalSpacing / 2
            )
        }
    }
}
