package com.sybenia.shared.android.glide.internal

import android.graphics.drawable.Drawable

/**
 * Told when the state (pressed, focused, selected...) of a view showing [currentDrawable] changes.
 */
interface OnViewStateChangeListener {
    fun onViewStateChanged(currentDrawable: Drawable, newState: IntArray)
}
