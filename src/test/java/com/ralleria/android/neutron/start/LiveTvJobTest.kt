package com.ralleria.android.neutron.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Live TV: the Live TV tab lists the stand-in's channels, each with the programme on now and its
 * times; choosing a channel starts its stream in the player.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTvJobTest {

    @Test
    fun channelsShowWhatIsOnAndAChannelStartsThePlayer() {
        StandInServer.ensureStarted()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppLauncher.useLocalhost(app)
        val shots = System.getProperty("start.shots")?.let(::File)
        val roadblock = AppLauncher.launch(shots, settleMillis = 5_000).last()
        val main = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Browse first") }

        AppLauncher.click(main.activity, "Live TV")
        val live = AppLauncher.waitFor(main.activity, "both channels") { screen ->
            "Neutron Live" in screen.text && "Kids Live" in screen.text
        }
        // What is on now comes from each channel's programme rotation, so it changes with the clock.
        val times = Regex("""\d{1,2}:\d\d[ap]m - \d{1,2}:\d\d[ap]m""")
        assertEquals(live.text.toString(), 2, live.text.count { times.matches(it) })
        AppLauncher.shot(main.activity, shots)

        AppLauncher.click(main.activity, "Neutron Live")
        val started = AppLauncher.waitFor(main.activity, "the player") { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(started.text.toString(), shadowOf(app).nextStartedActivity.component!!.className.endsWith("MobilePlayerActivity"))
    }
}
