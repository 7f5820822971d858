package com.ralleria.android.neutron.commons.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

private const val STATUS_BAR_COLOR_ANIMATION_DURATION_MS = 200L

/**
 * Changes a window's status bar colour with a short fade, and picks icons that read on it.
 */
object Statusbar {

    fun animateColor(window: Window, @ColorInt color: Int, isColorLight: Boolean) {
        // Light background: dark icons.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isColorLight
        ValueAnimator.ofObject(ArgbEvaluator(), window.statusBarColor, color).apply {
            duration = STATUS_BAR_COLOR_ANIMATION_DURATION_MS
            addUpdateListener { window.statusBarColor = it.animatedValue as Int }
        }.start()
    }
}
