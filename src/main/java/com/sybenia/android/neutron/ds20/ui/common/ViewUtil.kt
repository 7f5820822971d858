/*
 * Kotlin extensions on View for layout parameters and window insets. Two helpers rewrite size and
 * margins, reading the current values as defaults so callers pass only what changes. One climbs
 * the view tree to find a parent to host something, and one turns system bar insets into margins.
 */
package com.sybenia.android.neutron.ds20.ui.common

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/**
 * Each omitted argument keeps its current value, so updateSizeAndMargins(top = 8) changes only the
 * top margin. The defaults fall back to 0 margins for params without margins, but the cast below
 * throws ClassCastException unless the params are MarginLayoutParams.
 */
fun View.updateSizeAndMargins(
    width: Int = layoutParams.width,
    height: Int = layoutParams.height,
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(left, top, right, bottom)
        this.width = width
        this.height = height
    }.also {
        // Assigning the params back makes the view request a new layout, which editing the object
        // alone would not do.
        layoutParams = it
    }
}

/**
 * Start and end resolve against layout direction, so in a right-to-left layout marginStart becomes
 * the right margin.
 */
fun View.updateSizeAndMarginsRelative(
    width: Int = layoutParams.width,
    height: Int = layoutParams.height,
    marginStart: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.let(MarginLayoutParamsCompat::getMarginStart) ?: 0,
    marginTop: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    marginEnd: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.let(MarginLayoutParamsCompat::getMarginEnd) ?: 0,
    marginBottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        this.marginStart = marginStart
        this.marginEnd = marginEnd
        topMargin = marginTop
        bottomMargin = marginBottom
        this.width = width
        this.height = height
    }.also {
        layoutParams = it
    }
}

/**
 * Returns the nearest CoordinatorLayout at or above this view. Failing that, it returns the window
 * content FrameLayout, and failing that, the last other FrameLayout passed, which is the highest
 * one up. A null receiver returns null.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var currentX: View? = this
    var fallback: ViewGroup? = null

    do {
        if (currentX is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return currentX
        } else if (currentX is FrameLayout) {
            if (currentX.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return currentX
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = currentX
            }
        }

        val parent = currentX?.parent
        // The walk stops when the parent is not a View, as at the top of the window.
        currentX = if (parent is View) parent else null
    } while (currentX != null)

    return fallback
}

/**
 * Consume the system bars insets
 */
fun View.consumeSystemBarsInsets() {
    // Replaces any listener set earlier on this view. Margins are set equal to the system bar
    // insets, and returning CONSUMED keeps children from receiving those insets.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsetsCompat ->
        val insetsCompat = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = insetsCompat.left
            bottomMargin = insetsCompat.bottom
            rightMargin = insetsCompat.right
            topMargin = insetsCompat.top
        }
        WindowInsetsCompat.CONSUMED
    }
}
