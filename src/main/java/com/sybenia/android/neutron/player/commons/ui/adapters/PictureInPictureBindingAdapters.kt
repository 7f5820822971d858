/*
 * Animates a view's margins from data-binding attributes, either shrinking it into a smaller frame
 * above the display's bottom edge or returning it to zero margins. Target margins come from the
 * display size and edge ratios. startAnimations then runs one ValueAnimator per side. Each
 * animator writes its side into a shared Margins object and reapplies all four margins with a
 * layout request on every frame.
 */
package com.sybenia.android.neutron.player.commons.ui.adapters

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.ktx.setMargins

/**
 * With requireAll = false, any attribute left out of the layout arrives as null and is given a
 * default of 0 below.
 */
@Suppress("LongParameterList")
@BindingAdapter(
    "shrinkView",
    "displayHeightInPx",
    "displayWidthInPx",
    "shrunkVideoPlayerStartEdgeRatio",
    "shrunkVideoPlayerEndEdgeRatio",
    "shrunkVideoPlayerBottomEdgeRatio",
    "shrinkDurationInMillis",
    requireAll = false
)
internal fun View._pictureInPicture(
    shrinkView: Boolean?,
    displayHeightInPx: Int?,
    displayWidthInPx: Int?,
    shrunkVideoPlayerStartEdgeRatio: Float?,
    shrunkVideoPlayerEndEdgeRatio: Float?,
    shrunkVideoPlayerBottomEdgeRatio: Float?,
    shrinkDurationInMillis: Long?
) {
    // Without a shrinkView value there is nothing to animate, so the margins stay as they are.
    if (shrinkView == null) return

    when (shrinkView) {
        true -> {
            val displayParams = DisplayParams(
                displayHeightInPx?.toFloat() ?: 0f,
                displayWidthInPx?.toFloat() ?: 0f
            )
            val edgeRatiosData = EdgeRatioData(
                shrunkVideoPlayerStartEdgeRatio ?: 0f,
                shrunkVideoPlayerEndEdgeRatio ?: 0f,
                shrunkVideoPlayerBottomEdgeRatio ?: 0f,
            )
            shrinkingAnimation(this, displayParams, edgeRatiosData, shrinkDurationInMillis ?: 0)
        }
        // Restoring targets zero on every side, not the margins the view had before it shrank; a
        // missing duration becomes 0 ms here too.
        false -> restoringAnimation(this, shrinkDurationInMillis ?: 0)
    }
}

private fun shrinkingAnimation(
    view: View,
    displayParams: DisplayParams,
    edgeRatioData: EdgeRatioData,
    shrinkDurationInMillis: Long
) {
    // Worked example: width 1000, height 600 and ratios start 0.5, end 0.1 and bottom 0.1 give
    // marginStart 500, marginEnd 100 and marginBottom 60.
    val marginStart = displayParams.displayWidthInPx * edgeRatioData.startEdgeRatio
    val marginEnd = displayParams.displayWidthInPx * edgeRatioData.endEdgeRatio
    val marginBottom = displayParams.displayHeightInPx * edgeRatioData.bottomEdgeRatio
    // height of the shrunk player, keeping the display's aspect ratio
    val height = displayParams.displayHeightInPx /
        displayParams.displayWidthInPx * (displayParams.displayWidthInPx - marginEnd - marginStart)
    // Continuing the example, height is 600 / 1000 * (1000 - 100 - 500) = 240 and marginTop is 600
    // - 60 - 240 = 300, so the player sits on the bottom margin; toInt below drops fractions.
    val marginTop = displayParams.displayHeightInPx - marginBottom - height

    startAnimations(
        view,
        shrinkDurationInMillis,
        Margins(
            marginStart.toInt(),
            marginTop.toInt(),
            marginEnd.toInt(),
            marginBottom.toInt()
        )
    )
}

private fun restoringAnimation(view: View, shrinkDurationInMillis: Long) {
    startAnimations(
        view,
        shrinkDurationInMillis,
        Margins()
    )
}

private fun startAnimations(view: View, animationDuration: Long, targetMargins: Margins) {
    // Current margins, used as the running values; start and end are read through
    // MarginLayoutParamsCompat so they follow layout direction, and layout params without margins
    // count as 0.
    val margins = Margins(
        marginStart = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
        marginTop = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        marginEnd = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
        marginBottom = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    )
    // Every animator calls this after updating only its own side, so each frame reapplies all four
    // values from the shared margins and the four animations don't undo each other.
    val refreshLayoutAction: () -> Unit = {
        view.setMargins(margins.marginStart, margins.marginTop, margins.marginEnd, margins.marginBottom)
        view.requestLayout()
    }

    // Each side animates from its current margin to its target; the same pattern repeats for top,
    // end and bottom.
    val startMarginPositions = MarginRange(
        beginPosition = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
        endPosition = targetMargins.marginStart,
    )
    startMarginAnimation(
        animationDuration,
        startMarginPositions,
        refreshLayoutAction,
        { updatedMargin ->
            margins.marginStart = updatedMargin
        }
    )

    val topMarginPositions = MarginRange(
        beginPosition = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        endPosition = targetMargins.marginTop,
    )
    startMarginAnimation(
        animationDuration,
        topMarginPositions,
        refreshLayoutAction,
        { updatedMargin ->
            margins.marginTop = updatedMargin
        }
    )

    val endMarginPositions = MarginRange(
        beginPosition = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
        endPosition = targetMargins.marginEnd,
    )
    startMarginAnimation(
        animationDuration,
        endMarginPositions,
        refreshLayoutAction,
        { updatedMargin ->
            margins.marginEnd = updatedMargin
        }
    )

    val bottomMarginPositions = MarginRange(
        beginPosition = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
        endPosition = targetMargins.marginBottom,
    )
    startMarginAnimation(
        animationDuration,
        bottomMarginPositions,
        refreshLayoutAction,
        { updatedMargin ->
            margins.marginBottom = updatedMargin
        }
    )
}

/**
 * Starts one ValueAnimator over the integer range and stores each frame's value through
 * updateMarginAction before refreshLayoutAction applies it; in the reverse order, each layout
 * would use the previous frame's value.
 */
private fun startMarginAnimation(
    animationDuration: Long,
    marginPositions: MarginRange,
    refreshLayoutAction: () -> Unit,
    updateMarginAction: (Int) -> Unit
) {
    ValueAnimator.ofInt(marginPositions.beginPosition, marginPositions.endPosition).apply {
        addUpdateListener {
            updateMarginAction.invoke(it.animatedValue as Int)
            refreshLayoutAction.invoke()
        }
        duration = animationDuration
        start()
    }
}
