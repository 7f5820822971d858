/*
 * Animates a color property, named by property, on target each time color is set. The first
 * non-null value is applied at once, later values animate from the previous one over duration, and
 * null changes nothing on target but makes the next value jump straight in.
 */
package com.ralleria.android.neutron.commons.ui

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator

class ColorPropertyAnimator(
    private val target: Any,
    private val property: String,
    private val duration: Long

) {

    var color: Int? = null
        set(value) {
            value?.let {
                field?.also {
                    changeValWithAnimation(from = it, to = value)
                } ?: run {
                    changeValWithNoAnimation(value)
                }
            }
            field = value
        }

    private fun changeValWithNoAnimation(value: Int) {
        // With a zero duration the animator goes straight to value, so the starting 0 is never
        // visible.
        changeValWithAnimation(from = 0, to = value, duration = 0)
    }

    private fun changeValWithAnimation(from: Int, to: Int, duration: Long = this.duration) {
        // The property is looked up by name on target, through its setter, when the animator runs.
        val animator = ObjectAnimator.ofObject(target, property, ArgbEvaluator(), from, to)
        animator.setDuration(duration)
        animator.start()
    }

}
