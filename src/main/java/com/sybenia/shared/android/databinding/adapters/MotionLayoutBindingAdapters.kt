package com.sybenia.shared.android.databinding.adapters

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.BindingAdapter

/**
 * When enabled, runs the MotionLayout transition to its end while the layout is focused and back
 * to its start otherwise, first for the current focus state and then on each focus change; false
 * or null changes nothing.
 */
@BindingAdapter("animateOnFocusChange")
fun MotionLayout._animateOnFocusChange(animateOnFocusChange: Boolean?) {
    if (animateOnFocusChange == true) {
        animate(isFocused)

        setOnFocusChangeListener { v, hasFocus ->
            animate(hasFocus)
        }
    }
}

private fun MotionLayout.animate(hasFocus: Boolean) {
    if (hasFocus) {
        transitionToEnd()
    } else {
        transitionToStart()
    }
}
