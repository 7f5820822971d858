/*
 * Data binding adapters for the sunset screen. One loads the logo from a URL and falls back to a
 * bundled drawable. The other two place the learn-more button in its ConstraintLayout according to
 * whether the promo is empty, with width fractions for portrait and for landscape.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.sunset.ui.R
import com.sybenia.shared.android.databinding.adapters._bindImageUrl

/**
 * A bias of 0.5 centres the button between its horizontal constraints, while 0.03 puts it close to
 * its start constraint.
 */
private const val MIDDLE_HORIZONTAL_BIAS = 0.5f
private const val RIGHT_HORIZONTAL_BIAS = 0.03f

/**
 * Fractions of the parent width used as match-constraint percent widths. In portrait the full
 * width of 0.75 is twice the small width of 0.375.
 */
private const val PERCENTAGE_WIDTH_PORTRAIT_SMALL = 0.375f
private const val PERCENTAGE_WIDTH_PORTRAIT_FULL = 0.75f
private const val PERCENTAGE_WIDTH_LANDSCAPE_SMALL = 0.243f
private const val PERCENTAGE_WIDTH_LANDSCAPE_FULL = 0.5f

@BindingAdapter("app:sunsetLogoLoader")
internal fun ImageView.sunsetLogoLoader(url: String) {
    // A blank URL, whether empty or only whitespace, shows the bundled brand logo and never starts
    // an image load.
    if (url.isBlank()) {
        setImageResource(R.drawable.sunset_brand_logo)
    } else {
        _bindImageUrl(imageUrl = url)
    }
}

@BindingAdapter("isPromoEmptyForLandscape")
internal fun PaladinButton.sunsetLearnMoreButtonConstraintsLandscape(isPromoEmpty: Boolean) {

    // The cast throws if the button's layout params are not ConstraintLayout params, so the button
    // must sit directly inside a ConstraintLayout.
    val params = layoutParams as ConstraintLayout.LayoutParams
    // With an empty promo the start is anchored to the parent and the button is centred at half
    // the width. Otherwise the start is anchored to the end of the middle guideline, so the button
    // sits just right of it. Each branch unsets the other start constraint so that only one
    // applies.
    if (isPromoEmpty) {
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET
        params.horizontalBias = MIDDLE_HORIZONTAL_BIAS
        params.matchConstraintPercentWidth = PERCENTAGE_WIDTH_LANDSCAPE_FULL
    } else {
        params.startToStart = ConstraintLayout.LayoutParams.UNSET
        params.startToEnd = R.id.guideline_middle
        params.horizontalBias = RIGHT_HORIZONTAL_BIAS
        params.matchConstraintPercentWidth = PERCENTAGE_WIDTH_LANDSCAPE_SMALL
    }
    // Assigning the params back through the setter requests a new layout, which changing the
    // fields of the same object does not do.
    layoutParams = params
}

/**
 * Portrait counterpart of the landscape adapter above, with the same constraints and bias but
 * widths of 0.75 and 0.375.
 */
@BindingAdapter("isPromoEmptyForPortrait")
internal fun PaladinButton.sunsetLearnMoreButtonConstraintsPortrait(isPromoEmpty: Boolean) {

    val params = layoutParams as ConstraintLayout.LayoutParams
    if (isPromoEmpty) {
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET
        params.horizontalBias = MIDDLE_HORIZONTAL_BIAS
        params.matchConstraintPercentWidth = PERCENTAGE_WIDTH_PORTRAIT_FULL
    } else {
        params.startToStart = ConstraintLayout.LayoutParams.UNSET
        params.startToEnd = R.id.guideline_middle
        params.horizontalBias = RIGHT_HORIZONTAL_BIAS
        params.matchConstraintPercentWidth = PERCENTAGE_WIDTH_PORTRAIT_SMALL
    }
    layoutParams = params
}
