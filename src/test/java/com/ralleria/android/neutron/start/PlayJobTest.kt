package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Play: from a series' details the user plays a free episode, seeks and pauses it, leaves and opens it again
 * where it was left; an episode whose video the server does not have shows the error slate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayJobTest {

    private val shots = System.getProperty("start.shots")?.let(::File)

    @Test
    fun playPauseAndResumeAFreeEpisode() {
        val details = details("Harbor Lights", "The Long Night")
        val player = AppLauncher.act(details, shots, 5_000) { episode(it, "The Long Night").performClick() }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)

        // It plays from the start: the play/pause button shows pause and the elapsed time goes on.
        val started = waitForPlayhead(player.activity, "the episode playing") { playing, seconds -> playing && seconds >= 8 }
        assertTrue("started at $started", started < 60)

        // Dragged to the middle of the seek bar (the drag pauses it), then played: it goes on from the middle.
        showControls(player.activity)
        val range = elapsed(player.activity) + seconds(player.activity, "controls_remaining_time")
        val bar = view<View>(player.activity, "controls_seekbar")
        touch(player.activity, bar, bar.paddingLeft.toFloat(), bar.height / 2f, MotionEvent.ACTION_DOWN)
        touch(player.activity, bar, bar.width / 4f, bar.height / 2f, MotionEvent.ACTION_MOVE)
        touch(player.activity, bar, bar.width / 2f, bar.height / 2f, MotionEvent.ACTION_MOVE)
        touch(player.activity, bar, bar.width / 2f, bar.height / 2f, MotionEvent.ACTION_UP)
        showControls(player.activity)
        view<View>(player.activity, "controls_play_pause").performClick()
        val sought = waitForPlayhead(player.activity, "the seek") { playing, seconds ->
            playing && seconds in range / 2 - 30..range / 2 + 30
        }

        // Paused, the playhead stays where it is.
        showControls(player.activity)
        view<View>(player.activity, "controls_play_pause").performClick()
        val paused = waitForPlayhead(player.activity, "the pause") { playing, _ -> !playing }
        val until = SystemClock.uptimeMillis() + 3_000
        AppLauncher.waitWithClock(player.activity, "3 s paused") { SystemClock.uptimeMillis() >= until }
        assertEquals("paused at $paused after a seek to $sought", paused, elapsed(player.activity))
        shots?.let { AppLauncher.act(player, it, 0) {} }

        // Back to the details, and the same episode again: it goes on where it was left.
        showControls(player.activity)
        val back = AppLauncher.act(player, shots, 2_000) { view<View>(it, "controls_back").performClick() }
        assertTrue("the player closes", back.activity.isFinishing)
        val again = AppLauncher.act(details, shots, 5_000) { episode(it, "The Long Night").performClick() }
        assertEquals("MobilePlayerActivity", again.activity.javaClass.simpleName)
        val resumed = waitForPlayhead(again.activity, "the resume") { playing, seconds -> playing && seconds > 0 }
        assertTrue("resumed at $resumed after a pause at $paused", resumed in paused - 10..paused + 30)
    }

    @Test
    fun anEpisodeWithoutItsVideoShowsTheErrorSlate() {
        val details = details("Night Shift Kitchen", "Closing Time", "Season 2")
        val player = AppLauncher.act(details, shots, 5_000) { episode(it, "Closing Time").performClick() }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)
        val slate = AppLauncher.waitWithClock(player.activity, "the error slate") {
            view<View>(it.activity, "error_slate_container").visibility == View.VISIBLE
        }
        shots?.let { AppLauncher.act(slate, it, 0) {} }
        val message = view<TextView>(player.activity, "error_slate").text.toString()
        assertTrue("error slate: ${slate.text}", message.isNotBlank() && message in slate.text)
    }

    /** From the start: "Browse first", then the series' card on home, then its details with [episode] of [season] listed. */
    private fun details(series: String, episode: String, season: String = "Season 1"): AppLauncher.Screen {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        AppLauncher.serveBinds(PlayerWatchdogService::class.java)
        val roadblock = AppLauncher.launch(shots, settleMillis = 5_000).last()
        val home = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Browse first") }
        AppLauncher.waitFor(home.activity, "the featured cards") { cards(it.activity.window.decorView).isNotEmpty() }
        // The featured row shows one card at a time: swipe it on to the series' card.
        repeat(6) {
            if (cards(home.activity.window.decorView).none { series in it.contentDescription }) {
                swipe(home.activity, cards(home.activity.window.decorView).first().parent as View, -0.7f, 0f)
            }
        }
        val details = AppLauncher.act(home, null, 0) { activity ->
            cards(activity.window.decorView).last { series in it.contentDescription }.performClick()
        }
        AppLauncher.waitForText(details.activity, season)
        if (season != "Season 1") AppLauncher.click(details.activity, season)
        AppLauncher.waitForText(details.activity, episode)
        shots?.let { AppLauncher.act(details, it, 0) {} }
        return details
    }

    /** The episode row (a card) of the details that shows [title]. */
    private fun episode(activity: Activity, title: String): View =
        cards(activity.window.decorView).firstOrNull { card ->
            title in (card.contentDescription ?: "") || AppLauncher.textOf(card).any { title in it }
        } ?: error("no episode row shows \"$title\"; the screen shows ${AppLauncher.textOf(activity.window.decorView)}")
}
