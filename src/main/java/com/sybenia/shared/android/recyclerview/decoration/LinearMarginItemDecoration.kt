package com.sybenia.shared.android.recyclerview.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Margin with edge decorator.
 *
 * Instances are created with:
 * - [LinearMarginItemDecoration.createMargin] for different values of the inner margin of the RecyclerView
 * and of the outer margins on both sides of the RecyclerView. Default orientation is horizontal.
 * - [LinearMarginItemDecoration.createSymmetricMargin] for the same outer margin on both sides.
 * Default orientation is horizontal.
 * - [LinearMarginItemDecoration.createInnerMargin] for the same inner and outer margins.
 * Default orientation is horizontal.
 *
 * @param marginInner margin in px on inner of the RecyclerView.
 * @param marginOuterStart margin in px on outer start of the RecyclerView.
 * @param marginOuterEnd margin in px on outer end of the RecyclerView.
 * @param orientation margin with orientation RecyclerView.HORIZONTAL or RecyclerView.VERTICAL
 * @param shouldIgnoreHeaderItem margin for the horizontal scrolling RecyclerView with a GridLayoutManager
 * (default is false). Full span item (first item) doesn't have margin then.
 */
class LinearMarginItemDecoration private constructor(
    val marginInner: Int,
    val marginOuterStart: Int,
    val marginOuterEnd: Int,
    val orientation: Int,
    val shouldIgnoreHeaderItem: Boolean = false,
) : RecyclerView.ItemDecoration() {

    /**
     * A single item gets both outer margins. Otherwise the item's position picks first, last or
     * middle margins.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The header path runs only when all three conditions hold. Any other combination treats
        // the list as plain linear.
        if (shouldIgnoreHeaderItem && parent.layoutManager is GridLayoutManager && orientation == RecyclerView.HORIZONTAL) {
            setMarginsForHorizontalOrientationAndGridLayoutManager(outRect, view, parent, state)
        } else {
            when {
                state.itemCount == 1 -> updateRectForOnlyItem(outRect)
                else -> {
                    when (parent.getLastChildAdapterPosition(view)) {
                        0 -> updateRectForFirstItem(outRect)
                        state.itemCount - 1 -> updateRectForLastItem(outRect)
                        else -> updateRectForMiddleItem(outRect)
                    }
                }
            }
        }
    }

    /**
     * A removed view reports NO_POSITION during its animation. Falling back to oldPosition keeps
     * its margins until it disappears. If the lookup throws, the result stays NO_POSITION.
     */
    fun RecyclerView.getLastChildAdapterPosition(view: View): Int {
        var position = getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            try {
                position = getChildViewHolder(view).oldPosition
            } catch (e: Exception) {
                // position stays NO_POSITION
            }
        }
        return position
    }

    private fun setMarginsForHorizontalOrientationAndGridLayoutManager(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val lastChildAdapterPosition = parent.getLastChildAdapterPosition(view)
        when {
            // With two items, position 0 is the header, so the one real item gets both outer
            // margins.
            state.itemCount == 2 && lastChildAdapterPosition == 1 -> updateRectForOnlyItem(rect)
            // The header at position 0 keeps zero offsets.
            lastChildAdapterPosition == 0 -> {
                // Header item has no space
            }
            else -> {
                // mod stays non-negative where % would not. For example, NO_POSITION gives
                // -1.mod(3) = 2, which takes the middle margins. With spanCount 3, positions 1, 2
                // and 3 give 1, 2 and 0, which map to first, middle and last.
                val col = lastChildAdapterPosition.mod(spanCount)
                when (col) {
                    0 -> updateRectForLastItem(rect)
                    1 -> updateRectForFirstItem(rect)
                    else -> updateRectForMiddleItem(rect)
                }
            }
        }
    }

    /**
     * Only the two sides on the orientation axis are written, and the other sides stay as
     * RecyclerView passed them. An orientation that is neither HORIZONTAL nor VERTICAL sets no
     * offsets.
     */
    private fun updateRectForFirstItem(rect: Rect) {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                rect.left = marginOuterStart
                rect.right = marginInner
            }
            RecyclerView.VERTICAL -> {
                rect.top = marginOuterStart
                rect.bottom = marginInner
            }
        }
    }

    private fun updateRectForLastItem(rect: Rect) {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                rect.left = marginInner
                rect.right = marginOuterEnd
            }
            RecyclerView.VERTICAL -> {
                rect.top = marginInner
                rect.bottom = marginOuterEnd
            }
        }
    }

    private fun updateRectForMiddleItem(rect: Rect) {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                rect.left = marginInner
                rect.right = marginInner
            }
            RecyclerView.VERTICAL -> {
                rect.top = marginInner
                rect.bottom = marginInner
            }
        }
    }

    /**
     * Both outer margins are used because the item is at both ends.
     */
    private fun updateRectForOnlyItem(rect: Rect) {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                rect.left = marginOuterStart
                rect.right = marginOuterEnd
            }
            RecyclerView.VERTICAL -> {
                rect.top = marginOuterStart
                rect.bottom = marginOuterEnd
            }
        }
    }

    companion object {
        /**
         * The header item is skipped only when [shouldIgnoreHeaderItem] is true, the orientation is horizontal
         * and the layout manager is a GridLayoutManager.
         *
         * @param orientation RecyclerView orientation.
         *
         * @see [LinearMarginItemDecoration.Companion]
         */
        fun createMargin(
            marginInner: Int,
            marginOuterStart: Int,
            marginOuterEnd: Int,
            orientation: Int = RecyclerView.HORIZONTAL,
            shouldIgnoreHeaderItem: Boolean = false
        ) = LinearMarginItemDecoration(
            marginInner, marginOuterStart, marginOuterEnd,
            orientation,
            shouldIgnoreHeaderItem
        )

        /**
         * This factory has no header option, so shouldIgnoreHeaderItem is always false here.
         */
        fun createSymmetricMargin(
            marginInner: Int,
            marginOuter: Int,
            orientation: Int = RecyclerView.HORIZONTAL
        ) = LinearMarginItemDecoration(
            marginInner,
            marginOuter,
            marginOuter,
            orientation
        )

        /**
         * Create decoration item margin with the same inner and outer margins.
         *
         * @param marginInner margin size in px on the inner of the RecyclerView.
         * @param orientation RecyclerView orientation.
         *
         * @see [LinearMarginItemDecoration.Companion]
         */
        fun createInnerMargin(
            marginInner: Int,
            orientation: Int = RecyclerView.HORIZONTAL
        ) = LinearMarginItemDecoration(marginInner, marginInner, marginInner, orientation)
    }
}
