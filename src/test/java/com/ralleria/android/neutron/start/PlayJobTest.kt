package com.ralleria.android.neutron.start

import android.os.SystemClock
import android.view.View
import android.widget.TextView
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
        val details = details("Harbor Lights", "The Long Night", shots = shots)
        val player = AppLauncher.act(details, shots, 5_000) { episode(it, "The Long Night").performClick() }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)

        // It plays from the start: the play/pause button shows pause and the elapsed time goes on.
        val started = waitForPlayhead(player.activity, "the episode playing") { playing, seconds -> playing && seconds >= 8 }
        assertTrue("started at $started", started < 60)

        // Dragged to the middle of the seek bar (the drag pauses it), then played: it goes on from the middle.
        val range = dragSeekBarToMiddle(player.activity)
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
        val details = details("Night Shift Kitchen", "Closing Time", "Season 2", shots)
        val player = AppLauncher.act(details, shots, 5_000) { episode(it, "Closing Time").performClick() }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)
        val slate = AppLauncher.waitWithClock(player.activity, "the error slate") {
            view<View>(it.activity, "error_slate_container").visibility == View.VISIBLE
        }
        shots?.let { AppLauncher.act(slate, it, 0) {} }
        val message = view<TextView>(player.activity, "error_slate").text.toString()
        assertTrue("error slate: ${slate.text}", message.isNotBlank() && message in slate.text)
    }
}
