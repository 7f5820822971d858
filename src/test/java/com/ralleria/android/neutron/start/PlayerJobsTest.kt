package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * The jobs in the player, each from a free episode that a user opens from its series' details: it plays
 * past its ad slots (the ad server places them, empty), its captions turn on from the track menu,
 * leaving the app puts it in picture in picture, the up-next overlay at its end credits puts the next
 * episode in the player, and the last episode of a series ends with the recommendations tray; a live
 * channel's player offers the other channels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerJobsTest {

    private val shots = System.getProperty("start.shots")?.let(::File)

    @Test
    fun adsPassAndTheEpisodePlays() {
        // play() waits for the episode's playhead to move on: past its pre-roll slot, which the ad server leaves empty.
        val player = play("Harbor Lights", "The Long Night")
        val requests = URL("http://localhost:${StandInServer.PORT}/_stub/collected?collector=freewheel").readText()
        assertTrue("the ad server was asked for the episode's slots: $requests", ":hl-101" in requests)
        AppLauncher.shot(player, shots)
    }

    @Test
    fun captionsTurnOnFromTheTrackMenu() {
        val player = play("Harbor Lights", "The Long Night")
        // The captions selector shows its button once the stream's tracks are known.
        AppLauncher.waitWithClock(player, "the captions button") {
            view<View>(it.activity, "track_selection_menu_button").visibility == View.VISIBLE
        }
        showControls(player)
        view<View>(player, "track_selection_menu_button").performClick()
        val menu = AppLauncher.waitForText(player, "English")
        assertTrue(menu.text.toString(), "Subtitles" in menu.text)
        AppLauncher.click(player, "English")
        view<View>(player, "track_selection_dismiss_btn").performClick()
        // The stand-in's WebVTT cues tell the episode's title and description.
        AppLauncher.waitWithClock(player, "a caption", 30_000) {
            AppLauncher.textOf(view<View>(it.activity, "captions_root")).any { line -> "storm" in line || "Long Night" in line }
        }
        AppLauncher.shot(player, shots)
    }

    @Test
    fun leavingTheAppEntersPictureInPicture() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val player = play("Harbor Lights", "The Long Night")
        AppLauncher.pressHome(player)
        assertTrue("the player is in picture in picture", player.isInPictureInPictureMode)
    }

    @Test
    fun upNextPlaysTheNextEpisode() {
        val player = play("Pebble & Pine", "Snail Mail", "Season 2")
        // Into the end credits (the last minute) of the three-minute episode.
        val overlay = seekTo(player, 0.8f, "the up-next overlay") { screen -> screen.text.any { it.startsWith("Next episode in") } }
        AppLauncher.shot(player, shots)
        assertTrue(overlay.text.toString(), "Watch credits" in overlay.text)
        view<View>(player, "player_next_episode").performClick()
        // The next episode takes its place in the player: its controls name it.
        AppLauncher.waitWithClock(player, "the next episode", 30_000) { screen ->
            showControls(player)
            screen.text.any { "Leaf Boats" in it }
        }
        // And it plays from its start (Snail Mail had played past two minutes).
        waitForPlayhead(player, "the next episode playing") { playing, seconds -> playing && seconds in 3..60 }
    }

    @Test
    fun theLastEpisodeEndsWithTheRecommendationsTray() {
        val player = play("Pebble & Pine", "Leaf Boats", "Season 2")
        val tray = seekTo(player, 0.8f, "the recommendations tray") { screen ->
            "More like Pebble & Pine" in screen.text && view<RecyclerView>(screen.activity, "recommendations_tray").childCount > 0
        }
        AppLauncher.shot(player, shots)
        assertEquals(View.VISIBLE, view<View>(tray.activity, "recommendations_tray_root").visibility)
    }

    @Test
    fun aLiveChannelOffersTheOtherChannels() {
        val main = AppLauncher.browseFirst(shots, binds = PlayerWatchdogService::class.java)
        AppLauncher.click(main.activity, "Live TV")
        AppLauncher.waitForText(main.activity, "Neutron Live")
        val player = AppLauncher.act(main, shots, 5_000) { AppLauncher.click(it, "Neutron Live") }.activity
        assertEquals("MobilePlayerActivity", player.javaClass.simpleName)
        // The selector offers the channels of the simulcast channel selector's zone.
        AppLauncher.waitWithClock(player, "the channel selector") { "Show channels" in it.text }
        AppLauncher.click(player, "Show channels")
        AppLauncher.waitWithClock(player, "the channels") { screen ->
            "Hide channels" in screen.text && view<RecyclerView>(player, "multichannel_tray").let { it.isShown && it.childCount == 2 }
        }
        AppLauncher.shot(player, shots)
    }

    /** Drags the shown controls' timeline from its start to [fraction] of its length, plays on and waits for [what]. */
    private fun seekTo(activity: Activity, fraction: Float, what: String, condition: (AppLauncher.Screen) -> Boolean): AppLauncher.Screen {
        dragSeekBar(activity, fraction)
        // The drag paused it: played again, it goes on from there.
        tapPlayPause(activity)
        return AppLauncher.waitWithClock(activity, what, 30_000, condition)
    }

    /** From the start: "Browse first", the series' card, its details, and [episode] of [season] played until its playhead moves. */
    private fun play(series: String, episode: String, season: String = "Season 1"): Activity {
        val details = episodeDetails(shots, series, episode, season)
        val player = AppLauncher.act(details, shots, 5_000) { episode(it, episode).performClick() }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)
        waitForPlayhead(player.activity, "the episode playing") { playing, seconds -> playing && seconds >= 2 }
        return player.activity
    }
}
