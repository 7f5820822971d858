/*
 * Checks three Activity and Window extensions on a fully set-up Robolectric activity. For
 * orientation, a second reset scheduled on the same handler must push back the restore to sensor
 * orientation. For the cutout, enabling it must send the short-edges mode through the window
 * callback. For the status bar, it must read visible at start and hidden once it is hidden and the
 * looper drained.
 */
package com.sybenia.shared.android.ktx

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityKtxTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aNewerResetPostponesTheRestoreOfTheSensorOrientation() {
        val handler = Handler(Looper.getMainLooper())
        activity.setOrientationToLandscape()
        activity.resetOrientationWithDelay(handler)
        // The clock moves 2 s before the second request. The later assertions hold only if the
        // delay after the second reset is longer than 1 s and at most 2.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000))

        activity.setOrientationToPortrait()
        activity.resetOrientationWithDelay(handler)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        // 1 s after the second reset, the requested orientation is still the portrait one just
        // set.
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        // 2.5 s after the second reset, the sensor orientation has been restored.
        assertEquals(SCREEN_ORIENTATION_SENSOR, activity.requestedOrientation)
    }

    @Test
    fun theCutoutModeReachesTheShownWindow() {
        val window = activity.window
        val dispatched = mutableListOf<Int>()
        val callback = window.callback
        // Wraps the existing callback by delegation. It records the cutout mode of each attributes
        // change and still forwards the change, so the window keeps its normal behaviour.
        window.callback = object : Window.Callback by callback {
            override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
                dispatched += attrs.layoutInDisplayCutoutMode
                callback.onWindowAttributesChanged(attrs)
            }
        }

        window.setCutoutModeEnabled(true)

        // Exactly one dispatch is expected, so enabling the cutout must come through as a single
        // attributes update.
        assertEquals(listOf(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES), dispatched)
    }

    @Test
    fun theStatusBarReadsVisibleUntilItIsHidden() {
        assertTrue(activity.isWindowStatusBarVisible())

        activity.setWindowStatusBarVisible(false)
        // Drains the main looper so a posted visibility change is applied before it is read back.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isWindowStatusBarVisible())
    }
}
