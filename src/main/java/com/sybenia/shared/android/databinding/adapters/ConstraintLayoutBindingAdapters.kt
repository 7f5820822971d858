/*
 * Data binding adapters that adjust a view inside its parent ConstraintLayout. One picks a
 * dimension ratio from the current screen configuration, using the private Context helpers below.
 * One sets a minimum height through a cloned ConstraintSet, and one sets the bottom-to-bottom
 * target.
 */
package com.sybenia.shared.android.databinding.adapters

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.ktx.getParentViewGroup

private const val RATIO_4_TO_3_LIMIT = 1.6
private const val TABLET_SW_DP = 600

@BindingAdapter(
    "phoneDimensionRatio",
    "tabletDimensionRatio",
    "shortTabletDimensionRatio",
    requireAll = false
)
/**
 * The layoutParams cast requires a direct ConstraintLayout child. The short-tablet ratio wins only
 * when bound. Example: a 1024x768 dp tablet gives about 1.33, below 1.6, so it is used, while
 * 1280x800 dp gives 1.6 and falls to tabletDimensionRatio. An unbound branch assigns null.
 */
fun View._phoneDimensionRatio(
    phoneDimensionRatio: String?,
    tabletDimensionRatio: String?,
    shortTabletDimensionRatio: String?
) {
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    val newDimensionRatio = when {
        shortTabletDimensionRatio != null
            && context.getScreenRatio() < RATIO_4_TO_3_LIMIT
            && context.isTablet() -> shortTabletDimensionRatio
        context.isTablet() -> tabletDimensionRatio
        else -> phoneDimensionRatio
    }
    layoutParams.dimensionRatio = newDimensionRatio
    setLayoutParams(layoutParams)
}

/**
 * Null does nothing; otherwise the parent's constraints are cloned, only this view id's minimum
 * height changes, and all are applied back.
 */
@BindingAdapter("minConstraintHeightRes")
fun View._minHeightRes(@DimenRes minConstraintHeightRes: Int?) {
    if (minConstraintHeightRes != null) {
        val parentViewGroup = getParentViewGroup() as ConstraintLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(parentViewGroup)
        constraintSet.constrainMinHeight(
            id, resources.getDimensionPixelSize(minConstraintHeightRes)
        )
        constraintSet.applyTo(parentViewGroup)
    }
}

@BindingAdapter("constraintBottomToBottomOf")
fun View._constraintBottomToBottomOf(@IdRes viewId: Int?) {
    (layoutParams as ConstraintLayout.LayoutParams).run {
        viewId?.let { bottomToBottom = it }
    }
}

/**
 * Uses the smaller of width and height in dp, so orientation does not change the result.
 */
private fun Context.isTablet(): Boolean =
    resources.configuration.let {
        if (it.screenWidthDp < it.screenHeightDp) it.screenWidthDp else it.screenHeightDp
    } >= TABLET_SW_DP

private fun Context.getScreenRatio(): Float {
    val configuration = resources.configuration
    val density = resources.displayMetrics.density
    val width = configuration.screenWidthDp / density
    val height = configuration.screenHeightDp / density
    return width / height
}
