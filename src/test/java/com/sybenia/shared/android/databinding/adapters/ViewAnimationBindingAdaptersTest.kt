/*
 * Checks that showing a view while its 300 ms hide animation is still pending leaves the view
 * visible once all animations finish.
 */
package com.sybenia.shared.android.databinding.adapters

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewAnimationBindingAdaptersTest {

    @Test
    fun showingAgainWhileTheHideRunsEndsVisible() {
        val view = View(ApplicationProvider.getApplicationContext<Context>())

        // Hide, then show at once with no looper time in between, so the hide has not finished.
        view._animatedVisible(false, 300, null, null, null, null)
        view._animatedVisible(true, 300, null, null, null, null)
        // Advances the main looper clock by one second, well past the 300 duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(View.VISIBLE, view.visibility)
    }
}
