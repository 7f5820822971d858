/*
 * Window extensions that keep the screen on, allow drawing into the display cutout, show or hide
 * the status and navigation bars, and set the status bar's light appearance. On API R and above
 * they go through the window insets controller. Older levels change window flags or the decor
 * view's systemUiVisibility bits. Each call changes the window at once.
 */
package com.sybenia.shared.android.ktx

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

fun Window.addKeepScreenOnFlag() {
    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * Clears the same FLAG_KEEP_SCREEN_ON that addKeepScreenOnFlag sets, so the screen may turn off
 * again.
 */
fun Window.removeKeepScreenOffFlag() {
    clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * SHORT_EDGES lets content extend into a cutout on the short screen edges, and DEFAULT restores
 * the platform behaviour.
 */
fun Window.setCutoutModeEnabled(enabled: Boolean) {
    val params = attributes
    params.layoutInDisplayCutoutMode = if (enabled) {
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    } else {
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
    }
    // Handing the params back makes a window that is already shown lay out with the new mode.
    attributes = params
}

/**
 * insetsController can be null, in which case nothing changes on API R and above.
 */
fun Window.setStatusBarVisible(visible: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (visible) {
            insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            insetsController?.hide(WindowInsets.Type.statusBars())
        }
    } else {
        if (visible) {
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}

@Suppress("DEPRECATION")
fun Window.setBottomNavigationBarVisible(
    visible: Boolean
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (visible) {
            decorView.windowInsetsController?.show(WindowInsets.Type.navigationBars())
        } else {
            decorView.windowInsetsController?.hide(WindowInsets.Type.navigationBars())
            decorView.windowInsetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        // Hiding sets both HIDE_NAVIGATION and IMMERSIVE_STICKY, while showing clears only
        // HIDE_NAVIGATION, so IMMERSIVE_STICKY stays set afterwards.
        decorView.systemUiVisibility = if (visible) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        } else {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}

/**
 * Passing true marks the status bar background as light, so the system draws dark icons over it.
 */
fun Window.setLightStatusBar(light: Boolean) {
    val activityWindow = this
    val decorView = activityWindow.decorView
    val windowInsetsControllerCompat = WindowInsetsControllerCompat(activityWindow, decorView)
    windowInsetsControllerCompat.isAppearanceLightStatusBars = light
}
