/*
 * Each function is a data binding adapter that converts the Float sizes it receives to Int pixel
 * counts and adds one spacing or margin item decoration to the RecyclerView. The grid adapters
 * take spanCount and orientation from a GridLayoutManager and do nothing for any other layout
 * manager. Two of them first pass their values through resources.fractionOfScreenWidth. Every call
 * adds one more decoration, and nothing here removes an earlier one.
 */
package com.sybenia.shared.android.databinding.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.fractionOfScreenWidth
import com.sybenia.shared.android.recyclerview.decoration.GridInnerMarginItemDecoration
import com.sybenia.shared.android.recyclerview.decoration.GridMarginItemDecoration
import com.sybenia.shared.android.recyclerview.decoration.GridSpacingItemDecoration
import com.sybenia.shared.android.recyclerview.decoration.LinearMarginItemDecoration
import com.sybenia.shared.android.recyclerview.decoration.LinearSpacingItemDecoration
import kotlin.math.roundToInt

@BindingAdapter("itemInnerSpacing")
fun RecyclerView._gridItemSpacings(innerSpacing: Float?) {
    // If the spacing is null, or the layout manager is not a GridLayoutManager, the list is left
    // unchanged.
    innerSpacing?.let { spacing ->
        (layoutManager as? GridLayoutManager)?.run {
            // toInt truncates, so 12.7f becomes 12 pixels.
            addItemDecoration(GridSpacingItemDecoration(spacing.toInt(), spanCount, orientation))
        }
    }
}

@BindingAdapter("linearLayoutItemSpacing")
fun RecyclerView._bindLinearLayoutItemSpacing(innerSpacing: Float?) {
    innerSpacing?.let {
        addItemDecoration(LinearSpacingItemDecoration(it.toInt()))
    }
}

@BindingAdapter("itemMarginDecoration")
fun RecyclerView._itemMarginDecoration(margin: Float?) {
    margin?.run {
        // Unlike the other adapters, this one rounds: 12.7f gives 13, which is used for both
        // margin arguments.
        roundToInt().let {
            addItemDecoration(
                LinearMarginItemDecoration.createSymmetricMargin(it, it)
            )
        }
    }
}

@BindingAdapter("gridDecorator")
fun RecyclerView._gridDecorator(margin: Float?) {
    margin?.let { spacing ->
        (layoutManager as? GridLayoutManager)?.run {
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.fractionOfScreenWidth(spacing),
                    spanCount,
                    orientation
                )
            )
        }
    }
}

@BindingAdapter(
    value = ["gridInnerMargin", "gridOuterTopMargin"],
    requireAll = false
)
fun RecyclerView._setGridItemDecoration(innerMargin: Float?, outerTopMargin: Float?) {
    innerMargin?.run {
        // Without gridOuterTopMargin, the outer top margin falls back to 0. Only innerMargin
        // decides whether a decoration is added.
        val outerTopMarginValue =
            (outerTopMargin?.run { resources.fractionOfScreenWidth(
                this
            ) }
                ?: 0)
        GridMarginItemDecoration(
            resources.fractionOfScreenWidth(
                this
            ).toInt(), outerTopMarginValue
        )
    }?.also {
        addItemDecoration(it)
    }
}

@BindingAdapter(
    value = ["gridItemInnerMargin", "gridTopMargin"],
    requireAll = false
)
fun RecyclerView._setGridMarginItemDecoration(innerMargin: Float?, outerTopMargin: Float?) {
    innerMargin?.run {
        // Both values are used as pixels directly, with no screen-width scaling, and a null top
        // margin becomes 0.
        GridMarginItemDecoration(this.toInt(), outerTopMargin?.toInt() ?: 0)
    }?.also {
        addItemDecoration(it)
    }
}

@BindingAdapter(
    value = ["gridHorizontalInnerMargin",
        "gridVerticalInnerMargin"
    ]
)
/**
 * requireAll keeps its default here, so this adapter runs only when both attributes are set.
 */
fun RecyclerView._setGridInnerMarginItemDecoration(
    gridHorizontalInnerMargin: Float,
    gridVerticalInnerMargin: Float
) {
    GridInnerMarginItemDecoration(
        gridHorizontalInnerMargin.toInt(),
        gridVerticalInnerMargin.toInt()
    ).also {
        addItemDecoration(it)
    }
}

@BindingAdapter(
    value = [
        "linearMarginItemDecorationMarginInner",
        "linearMarginItemDecorationMarginStart",
        "linearMarginItemDecorationMarginEnd",
        "linearMarginItemDecorationOrientation"
    ],
    requireAll = false
)
/**
 * With requireAll set to false, data binding passes 0 for any attribute left out instead of using
 * these Kotlin defaults, and 0 is RecyclerView.HORIZONTAL.
 */
fun RecyclerView._linearMarginItemDecoration(
    marginInner: Float = 0f,
    marginOuterStart: Float = 0f,
    marginOuterEnd: Float = 0f,
    orientation: Int = RecyclerView.HORIZONTAL
) {
    LinearMarginItemDecoration.createMargin(
        marginInner.toInt(),
        marginOuterStart.toInt(),
        marginOuterEnd.toInt(),
        orientation
    ).also {
        addItemDecoration(it)
    }
}
