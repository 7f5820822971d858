package com.ralleria.android.neutron.start

import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Play: from a series' details the user plays a free episode, seeks it across its chapters and pauses it, leaves
 * and opens it again where it was left, and a locked one asks for a grown-up first; an episode whose video the
 * server does not have shows the error slate, which offers Retry when the connection is lost.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayJobTest {

    private val shots = System.getProperty("start.shots")?.let(::File)

    @Test
    fun playPauseAndResumeAFreeEpisode() {
        val details = episodeDetails(shots, "Harbor Lights", "The Long Night")
        val player = AppLauncher.act(details, shots, 5_000) { episode(it, "The Long Night").performClick() }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)

        // It plays from the start: the play/pause button shows pause and the elapsed time goes on.
        val started = waitForPlayhead(player.activity, "the episode playing") { playing, seconds -> playing && seconds >= 8 }
        assertTrue("started at $started", started < 60)

        // The seek bar spans the whole episode (its three chapters). Dragged to the end of the first chapter (the
        // drag pauses it; a thumbnail from the stand-in's track shows, and the times show where it is dragged to),
        // then played: it goes on into the second chapter.
        val range = dragSeekBar(player.activity, 0.329f) {
            AppLauncher.waitWithClock(player.activity, "a seek thumbnail") {
                view<ImageView>(it.activity, "controls_thumbnail_image").let { image -> image.drawable != null && image.isShown && image.width > 0 }
            }
            shots?.let { AppLauncher.act(player, it, 0) {} }
        }
        assertTrue("the seek bar spans the 44-minute episode: $range s", range in 43 * 60..44 * 60)
        val chapterEnd = range / 3
        assertTrue("dragged to ${elapsed(player.activity)} s", elapsed(player.activity) in chapterEnd - 30 until chapterEnd)
        tapPlayPause(player.activity)
        waitForPlayhead(player.activity, "the seek") { playing, seconds -> playing && seconds in chapterEnd - 30 until chapterEnd }
        val sought = waitForPlayhead(player.activity, "the second chapter") { playing, seconds -> playing && seconds > chapterEnd + 2 }

        // Paused, the playhead stays where it is.
        tapPlayPause(player.activity)
        waitForPlayhead(player.activity, "the pause") { playing, _ -> !playing }
        // A tick under way when the pause was asked for may still move the playhead shown.
        val settled = SystemClock.uptimeMillis() + 1_000
        AppLauncher.waitWithClock(player.activity, "the pause to settle") { SystemClock.uptimeMillis() >= settled }
        val paused = elapsed(player.activity)
        val until = SystemClock.uptimeMillis() + 3_000
        AppLauncher.waitWithClock(player.activity, "3 s paused") { SystemClock.uptimeMillis() >= until }
        assertEquals("paused at $paused after a seek to $sought", paused, elapsed(player.activity))
        shots?.let { AppLauncher.act(player, it, 0) {} }

        // Back to the details, and the same episode again: it goes on where it was left.
        val back = leavePlayer(player, shots)
        assertTrue("the player closes", back.activity.isFinishing)
        val again = AppLauncher.act(details, shots, 5_000) { episode(it, "The Long Night").performClick() }
        assertEquals("MobilePlayerActivity", again.activity.javaClass.simpleName)
        val resumed = waitForPlayhead(again.activity, "the resume") { playing, seconds -> playing && seconds > 0 }
        assertTrue("resumed at $resumed after a pause at $paused", resumed in paused - 10..paused + 30)

        // A locked episode of the series: the code's way to signing in starts with the parent gate.
        leavePlayer(again, shots)
        waitForEpisode(details.activity, "Low Tide")
        val gate = AppLauncher.act(details, shots, 8_000) { episode(it, "Low Tide").performClick() }
        assertEquals("ParentGateActivity", gate.activity.javaClass.simpleName)
        AppLauncher.waitForText(gate.activity, "Are you a grown-up?")
    }

    @Test
    fun anEpisodeWithoutItsVideoShowsTheErrorSlate() {
        val details = episodeDetails(shots, "Night Shift Kitchen", "Closing Time", "Season 2")
        val player = AppLauncher.act(details, shots, 5_000) { episode(it, "Closing Time").performClick() }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)
        val slate = AppLauncher.waitWithClock(player.activity, "the error slate") {
            view<View>(it.activity, "error_slate_container").visibility == View.VISIBLE
        }
        shots?.let { AppLauncher.act(slate, it, 0) {} }
        val message = view<TextView>(player.activity, "error_slate").text.toString()
        assertTrue("error slate: ${slate.text}", message.isNotBlank() && message in slate.text)

        // Opened again without a connection, its failure is told as a lost connection, with Retry; Retry asks the
        // player to reload the video that it has loaded (this one has none) and leaves the player open.
        AppLauncher.act(player, shots, 2_000) { it.onBackPressed() }
        shadowOf(details.activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val offline = AppLauncher.act(details, shots, 5_000) { episode(it, "Closing Time").performClick() }
        val retry = AppLauncher.waitWithClock(offline.activity, "the slate's Retry") {
            view<View>(it.activity, "error_slate_button").visibility == View.VISIBLE
        }
        shots?.let { AppLauncher.act(retry, it, 0) {} }
        assertTrue("error slate: ${retry.text}", "No internet connection." in retry.text && "Retry" in retry.text)
        view<View>(offline.activity, "error_slate_button").performClick()
        AppLauncher.waitWithClock(offline.activity, "the click handled") { true }
        assertTrue("the player stays", !offline.activity.isFinishing)
    }
}
