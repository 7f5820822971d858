package com.ralleria.android.neutron.start

import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Live TV: the Live TV tab lists the stand-in's channels, each with the programme on now and its
 * times; choosing a channel starts its stream in the player, whose guide lists the channel's programmes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTvJobTest {

    @Test
    fun channelsShowWhatIsOnAndAChannelStartsThePlayer() {
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots, binds = PlayerWatchdogService::class.java)

        AppLauncher.click(main.activity, "Live TV")
        val live = AppLauncher.waitFor(main.activity, "both channels") { screen ->
            "Neutron Live" in screen.text && "Kids Live" in screen.text
        }
        // What is on now comes from each channel's programme rotation, so it changes with the clock.
        val times = Regex("""\d{1,2}:\d\d[ap]m - \d{1,2}:\d\d[ap]m""")
        assertEquals(live.text.toString(), 2, live.text.count { times.matches(it) })
        AppLauncher.shot(main.activity, shots)

        val player = AppLauncher.act(main, shots, 5_000) { AppLauncher.click(it, "Neutron Live") }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)

        // Once the controls hide (on their timer), the player's guide lists the channel's next four programmes
        // from its schedule, the first one on now: four in a row of Neutron Live's rotation hold each of its series.
        val guide = AppLauncher.waitWithClock(player.activity, "the channel's guide") { screen ->
            "On now" in screen.text && listOf("Harbor Lights", "Night Shift Kitchen", "The Long Meadow").all { it in screen.text }
        }
        assertTrue(guide.text.toString(), guide.text.none { it == "Pebble & Pine" || it == "Comet Chasers" })
        AppLauncher.shot(player.activity, shots)
    }
}
