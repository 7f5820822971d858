/*
 * Binding adapters that place a Guideline by pixel offset, by screen-width fraction or by percent.
 * The top and bottom adapters compute percents that leave a centred band of the given height
 * fraction.
 */
package com.sybenia.shared.android.databinding.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.ktx.fractionOfScreenWidth

/**
 * Assigns to the given view layout_constraintGuide_Begin value.
 * @param guideBegin Int value in pixels
 */
@BindingAdapter("layout_constraintGuide_begin")
fun Guideline.setLayoutConstraintGuideBegin(guideBegin: Int) {
    // Requires ConstraintLayout.LayoutParams; the params are set back so the change takes effect.
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.guideBegin = guideBegin
    setLayoutParams(layoutParams)
}

/**
 * Assigns to the given view layout_constraintGuide_Begin value.
 * @param guideBegin Float value to be converted into Int
 */
@BindingAdapter("layout_constraintGuide_begin")
fun Guideline.setLayoutConstraintGuideBegin(guideBegin: Float) {
    // toInt truncates, so 12.9 becomes 12 pixels.
    setLayoutConstraintGuideBegin(guideBegin.toInt())
}

/**
 * For 0.6, the top guideline sits at (1 - 0.6) / 2 = 0.2 and the bottom one at 1 - 0.2 = 0.8, so
 * the space between spans 0.6.
 */
@BindingAdapter("topGuidelinePositionLeavingVerticalSpaceFor")
fun Guideline._setTopGuidelinePositionLeavingVerticalSpaceFor(percent: Float?) =
    setGuidelinePercent(percent) { (1f - it) / 2f }

@BindingAdapter("bottomGuidelinePositionLeavingVerticalSpaceFor")
fun Guideline._setBottomGuidelinePositionLeavingVerticalSpaceFor(percent: Float?) =
    setGuidelinePercent(percent) { (1f - (1f - it) / 2f) }

/**
 * Null leaves the guideline unchanged.
 */
@BindingAdapter("marginStartScreenFraction")
fun Guideline._marginStartScreenFraction(marginStart: Float? = null) {
    marginStart?.let { setGuidelineBegin(resources.fractionOfScreenWidth(it)) }
}

/**
 * Shared by both percent adapters; null skips the call.
 */
private fun Guideline.setGuidelinePercent(percent: Float?, computation: (Float) -> Float) {
    percent?.let { setGuidelinePercent(computation.invoke(it)) }
}
