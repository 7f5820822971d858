/*
 * Adapters that set view margins either from fractions of the screen width or from raw pixel
 * numbers. Even the top and bottom fraction adapters measure against screen width. The combined
 * horizontal and vertical adapters just call the single-side ones. Every adapter skips null input.
 * The Int variants reassign layoutParams so the view re-lays out. The Float variants truncate
 * toward zero, e.g. 12.9 becomes 12.
 */
package com.sybenia.shared.android.databinding.adapters

import androidx.databinding.BindingAdapter
import android.view.View
import com.sybenia.shared.android.ktx.fractionOfScreenWidth
import com.sybenia.shared.android.ktx.marginLayoutParams

@BindingAdapter("marginStartScreenFraction")
fun View._marginStartScreenFraction(marginStart: Float?) {
    marginStart?.let {
        val marginPx = resources.fractionOfScreenWidth(it)
        // Both the absolute and the relative fields are written so the margin holds whether the
        // parent reads left/right or start/end.
        marginLayoutParams.leftMargin = marginPx
        marginLayoutParams.marginStart = marginPx
    }
}

@BindingAdapter("marginEndScreenFraction")
fun View._marginEndScreenFraction(marginEnd: Float?) {
    marginEnd?.let {
        val marginPx = resources.fractionOfScreenWidth(it)
        marginLayoutParams.rightMargin = marginPx
        marginLayoutParams.marginEnd = marginPx
    }
}

@BindingAdapter("horizontalMarginScreenFraction")
fun View._horizontalMarginScreenFraction(margin: Float?) {
    _marginStartScreenFraction(margin)
    _marginEndScreenFraction(margin)
}

@BindingAdapter(
    value = ["marginTopScreenFraction", "marginTopScreenFractionExtra"],
    requireAll = false
)
/**
 * `extra` is truncated before subtraction, e.g. fraction giving 120 px with extra 3.7 yields 117.
 */
fun View._marginTopScreenFraction(marginTop: Float?, extra: Float = 0f) {
    marginTop?.let {
        marginLayoutParams.topMargin = resources.fractionOfScreenWidth(it) - extra.toInt()
    }
}

@BindingAdapter(
    value = ["marginBottomScreenFraction", "marginBottomScreenFractionExtra"],
    requireAll = false
)
fun View._marginBottomScreenFraction(marginBottom: Float?, extra: Float = 0f) {
    marginBottom?.let {
        marginLayoutParams.bottomMargin = resources.fractionOfScreenWidth(it) - extra.toInt()
    }
}

@BindingAdapter("verticalMarginScreenFraction")
fun View._verticalMarginScreenFraction(margin: Float?) {
    // Calls without `extra`, so the default 0 applies and nothing is subtracted.
    _marginTopScreenFraction(margin)
    _marginBottomScreenFraction(margin)
}

@BindingAdapter("android:layout_marginTop")
fun View._marginTop(marginTop: Int?) {
    marginTop?.let {
        marginLayoutParams.topMargin = it
        // Reassigning the params makes the view request a new layout, which editing fields alone
        // does not.
        layoutParams = marginLayoutParams
    }
}

@BindingAdapter("android:layout_marginStart")
fun View._marginStart(marginStart: Int?) {
    marginStart?.let {
        marginLayoutParams.marginStart = it
        layoutParams = marginLayoutParams
    }
}

@BindingAdapter("android:layout_marginEnd")
fun View._marginEnd(marginEnd: Int?) {
    marginEnd?.let {
        marginLayoutParams.marginEnd = it
        layoutParams = marginLayoutParams
    }
}

@BindingAdapter("android:layout_marginTop")
fun View._marginTop(marginTop: Float?) {
    // Delegates to the Int overload after truncation, so null still leaves the margin unchanged.
    _marginTop(marginTop?.toInt())
}

@BindingAdapter("android:layout_marginHorizontal")
fun View._marginHorizontal(marginHorizontal: Float?) {
    _marginStart(marginHorizontal?.toInt())
    _marginEnd(marginHorizontal?.toInt())
}

@BindingAdapter("android:layout_marginStart")
fun View._marginStart(marginStart: Float?) {
    _marginStart(marginStart?.toInt())
}

@BindingAdapter("android:layout_marginBottom")
fun View._marginBottom(marginBottom: Int?) {
    marginBottom?.let {
        marginLayoutParams.bottomMargin = it
        layoutParams = marginLayoutParams
    }
}

@BindingAdapter("android:layout_marginBottom")
fun View._marginBottom(marginBottom: Float?) {
    // Unlike the other Float overloads this one does not delegate, but truncates and reassigns the
    // params the same way.
    marginBottom?.let {
        marginLayoutParams.bottomMargin = it.toInt()
        layoutParams = marginLayoutParams
    }
}
