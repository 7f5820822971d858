package com.sybenia.shared.android.databinding.adapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.ktx.fractionOfShortEdgeOfScreen
import com.sybenia.shared.android.ktx.marginLayoutParams

/**
 * Layout margin uses a fraction of the short edge of the screen.
 *
 * @param marginStart    Your spacing width, in fractions of the short edge of your Screen.
 */
@BindingAdapter("marginStartScreenShortEdgeFraction")
fun View._marginStartScreenShortEdgeFraction(marginStart: Float?) {
    // A null fraction leaves the margins as they are.
    marginStart?.run {
        val margin = resources.fractionOfShortEdgeOfScreen(marginStart)
        // Both the absolute and the relative start margin get the same value, so the result is the
        // same whichever one the layout reads.
        marginLayoutParams.leftMargin = margin
        marginLayoutParams.marginStart = margin
    }
}

/**
 * Layout margin uses a fraction of the short edge of the screen.
 *
 * @param marginEnd    Your spacing width, in fractions of the short edge of your screen.
 */
@BindingAdapter("marginEndScreenShortEdgeFraction")
fun View._marginEndScreenShortEdgeFraction(marginEnd: Float?) {
    marginEnd?.run {
        val margin = resources.fractionOfShortEdgeOfScreen(marginEnd)
        marginLayoutParams.rightMargin = margin
        marginLayoutParams.marginEnd = margin
    }
}

/**
 * Layout horizontal margin uses a fraction of the short edge of the screen.
 *
 * @param margin    Your spacing width, in fractions of the short edge of your screen.
 */
@BindingAdapter("horizontalMarginScreenShortEdgeFraction")
fun View._horizontalMarginScreenShortEdgeFraction(margin: Float?) {
    // Sets start and end to the same fraction.
    _marginStartScreenShortEdgeFraction(margin)
    _marginEndScreenShortEdgeFraction(margin)
}

@BindingAdapter(
        value = ["marginTopScreenShortEdgeFraction", "marginTopScreenShortEdgeFractionExtra"],
        requireAll = false
)
/**
 * Extra is truncated and added, e.g. 2.9 adds 2. It is ignored when marginTop is null.
 */
fun View._marginTopScreenShortEdgeFraction(marginTop: Float?, extra: Float = 0.0f) {
    marginTop?.run {
        marginLayoutParams.topMargin = resources.fractionOfShortEdgeOfScreen(marginTop) + extra.toInt()
    }
}

@BindingAdapter(
        value = ["marginBottomScreenShortEdgeFraction", "marginBottomScreenShortEdgeFractionExtra"],
        requireAll = false
)
fun View._marginBottomScreenShortEdgeFraction(marginBottom: Float?, extra: Float = 0.0f) {
    marginBottom?.run {
        marginLayoutParams.bottomMargin = resources.fractionOfShortEdgeOfScreen(
                marginBottom
        ) + extra.toInt()
    }
}

@BindingAdapter("verticalMarginScreenShortEdgeFraction")
fun View._verticalMarginScreenShortEdgeFraction(margin: Float?) {
    // No extra is passed here, so both sides use the default of 0.
    _marginTopScreenShortEdgeFraction(margin)
    _marginBottomScreenShortEdgeFraction(margin)
}
