package com.sybenia.shared.android.ktx

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.os.HandlerCompat
import androidx.core.view.WindowCompat

private const val RESTORE_DELAY_MILLIS = 2500L

private val Activity?.setSensorOrientationRunnable: () -> Unit get() = { setOrientation(SCREEN_ORIENTATION_SENSOR) }

/**
 * Convenient method to access the intent string extras
 */
fun Activity?.getStringExtra(key: String): String? = this?.intent?.extras?.getString(key)

/**
 * The only job of this method is to rotate screen to the `Landscape` mode.
 */
fun Activity?.setOrientationToLandscape() = setOrientation(SCREEN_ORIENTATION_LANDSCAPE)

/**
 * After RESTORE_DELAY_MILLIS (2.5 s) the orientation goes back to following the sensor. A null
 * activity makes this a no-op. The restore is posted with the activity as its token, so a later
 * call cancels the one still pending for the same activity.
 */
fun Activity?.resetOrientationWithDelay(handler: Handler) {
    this?.let { handler.removeCallbacksAndMessages(it) }
    HandlerCompat.postDelayed(handler, setSensorOrientationRunnable, this, RESTORE_DELAY_MILLIS)
}

/**
 * The only job of this method is to rotate screen to the `Portrait` mode.
 */
fun Activity?.setOrientationToPortrait() = setOrientation(SCREEN_ORIENTATION_PORTRAIT)

private fun Activity?.setOrientation(orientation: Int) =
    this?.run { requestedOrientation = orientation }

fun Activity?.adjustSystemUIVisibilityForFullScreen() {
    if (SDK_INT >= Build.VERSION_CODES.R) {
        this?.window?.insetsController?.let {
            it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            // Bars swiped into view show only briefly and then hide again by themselves.
            it.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        // Before R, IMMERSIVE_STICKY is needed so the bars hide again after the user swipes them
        // into view.
        @Suppress("DEPRECATION")
        this?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}

fun Activity?.adjustSystemUIVisibilityForPortrait() {
    if (SDK_INT >= Build.VERSION_CODES.R) {
        this?.window?.decorView?.windowInsetsController?.show(WindowInsets.Type.statusBars())
    } else {
        // SYSTEM_UI_FLAG_VISIBLE clears every flag, so the navigation bar also returns here. The R
        // branch shows only the status bar.
        @Suppress("DEPRECATION")
        this?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

/**
 * {@link Activity#getCallingActivity()} can only be used with [Activity#startActivityForResult].
 */
fun Activity.isForResult(): Boolean = callingActivity != null

fun Activity.setKeepScreenOn(keepOn: Boolean) = if (keepOn) keepScreenOn() else keepScreenOff()

private fun Activity.keepScreenOn() = window?.addKeepScreenOnFlag()

private fun Activity.keepScreenOff() = window?.removeKeepScreenOffFlag()

fun Activity.setFullscreenIncludingCutout(enabled: Boolean) {
    // Allows content to be displayed into the cutout area on android P
    if (SDK_INT >= Build.VERSION_CODES.P) {
        window.setCutoutModeEnabled(enabled)
    }

    // Allows content to be extended to status/navigation bar area
    findViewById<View>(android.R.id.content)?.setFullScreenEnabled(enabled)
}

fun Activity.setFullscreenIncludingCutoutCompat(enabled: Boolean) {
    // Decor stops fitting system windows even when enabled is false. The later calls do not undo
    // this.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    if (SDK_INT >= Build.VERSION_CODES.P) {
        window.setCutoutModeEnabled(enabled)
    }

    findViewById<View>(android.R.id.content)?.setFullScreenEnabledCompat(enabled, window)
}

/**
 * @param color A color int, e.g. one of android.graphics.Color.*
 */
fun Activity.setWindowBackgroundColor(color: Int) {
    window.decorView.setBackgroundColor(color)
}

fun Activity.isWindowStatusBarVisible(): Boolean {
    // On R and later, a window without root insets (not yet attached) counts as a hidden status bar.
    return if (SDK_INT >= Build.VERSION_CODES.R) {
        window.decorView.rootWindowInsets?.isVisible(WindowInsets.Type.statusBars()) == true
    } else window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0
}

fun Activity.setWindowStatusBarVisible(visible: Boolean) = window.setStatusBarVisible(visible)

fun Activity.setBottomNavigationBarVisible(visible: Boolean) {
    window.setBottomNavigationBarVisible(visible)
}

/**
 * Setup full screen by hiding statusBar and bottomNavigationBar and set cutout mode.
 */
fun Activity.setupFullScreen() {
    // The content is extended into the cutout and bar area before the bars are hidden.
    setFullscreenIncludingCutout(true)
    setWindowStatusBarVisible(false)
    setBottomNavigationBarVisible(false)
}
