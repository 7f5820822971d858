/*
 * Spins the image endlessly around its own center while its visibility is VISIBLE, and clears that
 * animation for any other visibility. The constructor and every setVisibility call pass the
 * visibility through one toggle method, so the animation is started or cleared before the
 * superclass applies the new visibility.
 */
package com.sybenia.playplex.tv.common.ui.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that keeps spinning around its center while it is visible.
 */
open class CompatIndeterminateProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // Runs with the visibility the view already has when it is built, so a view created
        // VISIBLE spins without any setVisibility call.
        toggleIndeterminateAnimation(visibility)
    }

    override fun setVisibility(visibility: Int) {
        toggleIndeterminateAnimation(visibility)
        super.setVisibility(visibility)
    }

    private fun toggleIndeterminateAnimation(visibility: Int) {
        if (visibility == VISIBLE) {
            // Both pivots are 0.5 relative to the view, so it turns about its middle, one full
            // 360-degree turn every 500 ms, repeated without end at a constant speed.
            val anim = RotateAnimation(
                0F, FULL_ROTATION_DEGREES, Animation.RELATIVE_TO_SELF, PIVOT_X,
                Animation.RELATIVE_TO_SELF, PIVOT_Y
            )
            anim.interpolator = LinearInterpolator()
            anim.duration = DURATION
            anim.repeatCount = ValueAnimator.INFINITE
            // Every VISIBLE call builds and starts a fresh animation in place of the current one.
            startAnimation(anim)
        } else {
            clearAnimation()
        }
    }

    private companion object {
        const val FULL_ROTATION_DEGREES = 360L.toFloat()

        const val PIVOT_X = 0.5F

        const val PIVOT_Y = 0.5F

        const val DURATION = 500L
    }
}
