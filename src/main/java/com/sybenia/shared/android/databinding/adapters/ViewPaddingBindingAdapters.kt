/*
 * Data-binding adapters that set a view's padding from layout attributes given as a screen
 * fraction, a raw float or dimension resources. The fraction adapters convert with
 * fractionOfScreenWidth. Each single-side adapter does nothing when its value is null and
 * otherwise passes only that named side to setPaddingRelativeKeepingOther. _paddingRes instead
 * resolves all four sides and applies them in one setPadding call.
 */
package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.ktx.fractionOfScreenWidth
import com.sybenia.shared.android.ktx.setPaddingRelativeKeepingOther

@BindingAdapter("paddingBottomScreenFraction")
fun View._paddingBottomScreenFraction(paddingBottom: Float?) {
    paddingBottom?.run {
        setPaddingRelativeKeepingOther(
                bottom = resources.fractionOfScreenWidth(paddingBottom)
        )
    }
}

/**
 * The extra is truncated toward zero by toInt and then subtracted. For example, a converted
 * fraction of 100 with an extra of 12.7 gives 100 - 12 = 88. Because requireAll is false, an
 * absent extra attribute leaves the default of 0.
 */
@BindingAdapter(value = ["paddingStartScreenFraction", "paddingStartScreenExtra"], requireAll = false)
fun View._paddingStartScreenFraction(paddingStart: Float?, paddingExtra: Float = 0.0f) {
    paddingStart?.run {
        setPaddingRelativeKeepingOther(
                start = resources.fractionOfScreenWidth(paddingStart) - paddingExtra.toInt()
        )
    }
}

@BindingAdapter(value = ["paddingEndScreenFraction", "paddingEndScreenExtra"], requireAll = false)
fun View._paddingEndScreenFraction(paddingEnd: Float?, paddingExtra: Float = 0.0f) {
    paddingEnd?.run {
        setPaddingRelativeKeepingOther(
                end = resources.fractionOfScreenWidth(paddingEnd) - paddingExtra.toInt()
        )
    }
}

@BindingAdapter("paddingTopScreenFraction")
fun View._paddingTopScreenFraction(paddingTop: Float?) {
    paddingTop?.run {
        setPaddingRelativeKeepingOther(
                top = resources.fractionOfScreenWidth(paddingTop)
        )
    }
}

/**
 * The float is only truncated by toInt, with no screen-based conversion, so 15.9 becomes 15.
 */
@BindingAdapter("paddingBottom")
fun View._paddingBottom(paddingBottom: Float?) {
    paddingBottom?.run {
        setPaddingRelativeKeepingOther(
                bottom = paddingBottom.toInt()
        )
    }
}

@BindingAdapter(
        "paddingTop",
        "paddingBottom",
        "paddingLeft",
        "paddingRight",
        requireAll = false
)
/**
 * getDimensionPixelSize turns each resource into whole pixels. setPadding takes absolute left and
 * right values, so these sides do not swap with layout direction the way start and end do.
 */
fun View._paddingRes(
        @DimenRes paddingTopRes: Int?,
        @DimenRes paddingBottomRes: Int?,
        @DimenRes paddingLeftRes: Int?,
        @DimenRes paddingRightRes: Int?
) {
    // Each side falls back to the view's current padding when no resource is given
    setPadding(
            paddingLeftRes?.run { resources.getDimensionPixelSize(paddingLeftRes) }
                    ?: paddingLeft,
            paddingTopRes?.run { resources.getDimensionPixelSize(paddingTopRes) }
                    ?: paddingTop,
            paddingRightRes?.run { resources.getDimensionPixelSize(paddingRightRes) }
                    ?: paddingRight,
            paddingBottomRes?.run { resources.getDimensionPixelSize(paddingBottomRes) }
                    ?: paddingBottom
    )
}
