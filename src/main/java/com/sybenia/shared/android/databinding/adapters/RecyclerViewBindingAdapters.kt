/*
 * Binding adapters that let layout XML configure a RecyclerView: scrolling to the top, nested
 * scrolling, fixed size, item spacing, snapping, item animator, view pool, grid span count, a
 * scroll-distance callback and focusing the first attached child. The spacing adapters turn
 * screen-width fractions or raw float values into integer pixel margins and pass them to
 * LinearMarginItemDecoration, and some then attach a snap helper whose offset comes from those
 * same margins. The spacing adapters that check itemDecorationCount do nothing once any decoration
 * is present, including one added by another adapter here. The scroll listener and the pager snap
 * helper are tracked per view under view ids through ListenerUtil.trackListener, so a rebind
 * replaces the previous one rather than adding a second.
 */
package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.R
import com.sybenia.shared.android.databinding.TriggeringScrollListener
import com.sybenia.shared.android.ktx.fractionOfScreenWidth
import com.sybenia.shared.android.ktx.requestAccessibilityFocus
import com.sybenia.shared.android.recyclerview.RecyclerViewSnap
import com.sybenia.shared.android.recyclerview.decoration.LinearMarginItemDecoration
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * By [BindingAdapter] some RecyclerView params (like scroll position, Adapter animator, ViewHolder pool are invoked).
 */
@BindingAdapter("scrollToTop")
internal fun RecyclerView.scrollToTop(scrollToTop: Boolean?) {
    // Only an explicit true scrolls; null or false leaves the current position alone.
    if (scrollToTop == true) {
        smoothScrollToPosition(0)
    }
}

@BindingAdapter("nestedScrollingEnabled")
internal fun RecyclerView._nestedScrollingEnabled(nestedScrollingEnabled: Boolean?) {
    // A null binding keeps whatever nested-scrolling setting the view already has.
    nestedScrollingEnabled?.let { isNestedScrollingEnabled = nestedScrollingEnabled }
}

@BindingAdapter("fixedSize")
internal fun RecyclerView._fixedSize(fixedSize: Boolean?) {
    fixedSize?.let {setHasFixedSize(fixedSize) }
}

@BindingAdapter(
        value = [
            "itemsHorizontalGapScreenFraction",
            "itemsHorizontalSideMarginScreenFraction",
            "enableSingleItemScroll"
        ],
        requireAll = false
)
internal fun RecyclerView._itemsHorizontalGapAndMargins(
        gapBetween: Float?,
        sideMargin: Float?,
        enabledSingleScroll: Boolean = false
) {
    // This guard keeps a rebind from stacking another decoration, but it also means changed margin
    // values are not applied to a view that is already decorated.
    if (itemDecorationCount > 0) {
        return
    }

    // Each item gets half the gap on each side, so two neighbours together give the full gap;
    // integer division rounds down, e.g. 41 px gives a halfGap of 20.
    val halfGap = gapBetween?.let { resources.fractionOfScreenWidth(it) / 2 } ?: 0
    val margin = sideMargin?.let { resources.fractionOfScreenWidth(sideMargin) } ?: 0

    addItemDecoration(LinearMarginItemDecoration.createSymmetricMargin(halfGap, margin))

    // A snap helper is attached even when both spacing values are null, in which case both offsets
    // are 0.
    addSnapHelper(enabledSingleScroll, halfGap, margin)
}

private fun RecyclerView.addSnapHelper(
    enabledSingleScroll: Boolean,
    halfGap: Int,
    margin: Int
) {
    if (enabledSingleScroll) {
        addDefaultPagerSnapHelper()
    } else {
        // The offset is the side margin minus the half gap, e.g. a margin of 32 and a halfGap of 8
        // give 24.
        RecyclerViewSnap(
            snapLeftOffset = margin - halfGap
        ).attachToRecyclerView(this)
    }
}

private fun RecyclerView.addDefaultPagerSnapHelper() {
    val helper: SnapHelper = PagerSnapHelper()
    // trackListener stores the new helper under the id and returns the one stored before, or null
    // on the first bind.
    val oldHelper = ListenerUtil.trackListener(this, R.id.single_item_scroll, helper)
    if (oldHelper !== helper) {
        // A previously attached helper keeps its fling listener, which would block attaching a new one
        if (oldHelper != null) {
            onFlingListener = null
        }
        helper.attachToRecyclerView(this)
    }
}

@BindingAdapter(
    value = [
        "itemsVerticalGapScreenFraction",
        "itemsTopSideMarginScreenFraction",
        "itemsBottomSideMarginScreenFraction"
    ],
    requireAll = false
)
internal fun RecyclerView._itemsVerticalGapAndMargins(
    gapBetween: Float?,
    topSideMargin: Float?,
    bottomSideMargin: Float?
) {
    // As with the horizontal gaps, a view that already has a decoration is left alone on a rebind.
    if (itemDecorationCount > 0) {
        return
    }

    // Unlike the horizontal adapter, no decoration is added when all three attributes are unset.
    if (gapBetween != null || topSideMargin != null || bottomSideMargin != null) {
        // Vertical spacing is also measured as a fraction of screen width, not height.
        val halfGap = gapBetween?.let { resources.fractionOfScreenWidth(it) / 2 } ?: 0
        val topMargin = topSideMargin?.let { resources.fractionOfScreenWidth(topSideMargin) } ?: 0
        val bottomMargin = bottomSideMargin?.let { resources.fractionOfScreenWidth(bottomSideMargin) } ?: 0
        addItemDecoration(
            LinearMarginItemDecoration.createMargin(
                halfGap,
                topMargin,
                bottomMargin,
                RecyclerView.VERTICAL
            )
        )
    }
}

@BindingAdapter("itemDecoration")
internal fun RecyclerView._itemDecoration(decoration: RecyclerView.ItemDecoration?) {
    // Each binding adds the decoration again without removing an earlier one.
    decoration?.let { addItemDecoration(decoration) }
}

@BindingAdapter(
        value = [
            "itemsHorizontalGap",
            "itemsHorizontalGapFirstItem",
            "itemsVerticalGap",
            "itemsVerticalGapFirstItem",
            "shouldIgnoreHeaderItem"
        ],
        requireAll = false
)
internal fun RecyclerView._itemsGap(
    horizontalGapBetween: Float?,
    horizontalGapFirstItem: Float?,
    verticalGapBetween: Float?,
    verticalGapFirstItem: Float?,
    shouldIgnoreHeaderItem: Boolean = false
) {
    // The horizontal decoration is always added; when both horizontal values are null, all its
    // margins are 0.
    addItemDecoration(
        createMarginDecoration(
            horizontalGapFirstItem?.toInt(),
            horizontalGapBetween?.toInt(),
            RecyclerView.HORIZONTAL,
            shouldIgnoreHeaderItem
        )
    )

    if (verticalGapBetween != null || verticalGapFirstItem != null) {
        addItemDecoration(
            createMarginDecoration(
                verticalGapFirstItem?.toInt(),
                verticalGapBetween?.toInt(),
                RecyclerView.VERTICAL,
                shouldIgnoreHeaderItem
            )
        )
    }
}

@BindingAdapter(
        value = [
            "itemsHorizontalInnerGap",
            "itemsHorizontalOuterGap",
            "enableSingleItemScroll"
        ],
        requireAll = false
)
internal fun RecyclerView._horizontalItemsGap(
    horizontalInnerGap: Float,
    horizontalOuterGap: Float,
    enabledSingleScroll: Boolean = false
) {
    if (itemDecorationCount > 0) {
        return
    }

    // The inner gap becomes the between-items gap and the outer gap the first-item gap; vertical
    // values are null, so only a horizontal decoration is added.
    _itemsGap(
        horizontalInnerGap,
        horizontalOuterGap,
        null,
        null
    )
    // Here the full inner gap is passed where the horizontal adapter passes a half gap, so an
    // outer gap of 16 and an inner gap of 8 give a snap offset of 8.
    addSnapHelper(enabledSingleScroll, horizontalInnerGap.toInt(), horizontalOuterGap.toInt())
}

/**
 * The edge margins fall back from firstItemGap to itemGap to 0, e.g. (null, 8) gives
 * createMargin(8, 8, 8, ...), and the same value is used for both edges.
 */
private fun createMarginDecoration(
    firstItemGap: Int?,
    itemGap: Int?,
    orientation: Int,
    shouldIgnoreHeaderItem: Boolean?
) = LinearMarginItemDecoration.createMargin(
    itemGap ?: 0,
    firstItemGap ?: itemGap ?: 0,
    firstItemGap ?: itemGap ?: 0,
    orientation,
    shouldIgnoreHeaderItem ?: false
)

@BindingAdapter("itemAnimator")
internal fun RecyclerView._setItemAnimator(itemAnimator: RecyclerView.ItemAnimator?) {
    // Binding null removes the animator, which turns off item change animations.
    this.itemAnimator = itemAnimator
}

@BindingAdapter("recycledViewPool")
internal fun RecyclerView._setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?) {
    setRecycledViewPool(recycledViewPool)
}

@BindingAdapter("snap")
internal fun RecyclerView._bindSnapHelper(gravity: Int?) {
    // A null gravity attaches nothing; each non-null binding creates and attaches a new
    // RecyclerViewSnap.
    gravity?.let { RecyclerViewSnap(it).attachToRecyclerView(this) }
}

@BindingAdapter(value = ["scrollListener", "minScrollFraction"], requireAll = true)
internal fun RecyclerView._setScrollListener(scrollListener: BindingAction?, minScrollFraction: Float?) {
    // Works with LinearLayoutManager and its subclasses; if no such manager is set when the
    // binding runs, nothing is registered.
    val manager = layoutManager as? LinearLayoutManager ?: return
    if (scrollListener == null || minScrollFraction == null) {
        return
    }
    val orientation = manager.orientation
    // The fraction applies to the screen size along the scroll axis, e.g. 0.25 of a 1080 px wide
    // screen gives a threshold of 270 px.
    val scrollThreshold = minScrollFraction * if (orientation == RecyclerView.HORIZONTAL) {
        resources.displayMetrics.widthPixels
    } else {
        resources.displayMetrics.heightPixels
    }
    val listener = TriggeringScrollListener(scrollThreshold.roundToInt(), scrollListener, orientation)
    val oldListener = ListenerUtil.trackListener(this, R.id.scroll_listener, listener)
    // Removing the old tracked listener before adding the new one keeps a single active callback
    // per view.
    if (oldListener !== listener) {
        oldListener?.let { removeOnScrollListener(it) }
        addOnScrollListener(listener)
    }
}

@BindingAdapter("maxSpanCount", "itemCount")
internal fun RecyclerView._setSpanCount(maxSpanCount: Int, itemCount: Int?) {
    val manager = layoutManager as? GridLayoutManager ?: return
    // The span count is the item count clamped to 1..maxSpanCount, e.g. max 3 with 2 items gives
    // 2, 0 items gives 1, and null gives 3; maxSpanCount below 1 makes coerceIn throw.
    manager.spanCount = itemCount?.coerceIn(1, maxSpanCount) ?: maxSpanCount
}

@BindingAdapter("spanCount")
internal fun RecyclerView._setSpanCount(spanCount: Int?) {
    val manager = layoutManager as? GridLayoutManager ?: return
    // A null value keeps the current span count.
    spanCount?.let { manager.spanCount = spanCount }
}

@BindingAdapter("shouldFocusWhenChildrenAttached")
internal fun RecyclerView._shouldFocusWhenChildrenAttached(shouldFocusWhenChildrenAttached: Boolean?) {
    if (shouldFocusWhenChildrenAttached == true) {
        addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                //TODO: Check if requesting both focus and accessibility focus are necessary
                view.requestFocus()
                view.requestAccessibilityFocus()
                // The listener removes itself after the first attach, so focus is requested only
                // once, on the first child attached after binding.
                removeOnChildAttachStateChangeListener(this)
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Left empty
            }
        })
    }
}
