package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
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
 * past its ad slots (the ad server places them, empty), its captions turn on from the track menu, and
 * leaving the app puts it in picture in picture.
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

    /** From the start: "Browse first", the series' card, its details, and [episode] played until its playhead moves. */
    private fun play(series: String, episode: String): Activity {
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
        AppLauncher.waitForText(details.activity, "Season 1")
        // An episode further down the list is scrolled to, as a user's swipes do, while its pages load.
        AppLauncher.waitFor(details.activity, episode) { screen ->
            screen.text.any { episode in it } || false.also {
                view<RecyclerView>(details.activity, "episodes_page_items").let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            }
        }
        val player = AppLauncher.act(details, shots, 5_000) { activity ->
            cards(activity.window.decorView).first { card ->
                episode in (card.contentDescription ?: "") || AppLauncher.textOf(card).any { episode in it }
            }.performClick()
        }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)
        waitForPlayhead(player.activity, "the episode playing") { playing, seconds -> playing && seconds >= 2 }
        return player.activity
    }

    /** Lets the player's clock run until [condition] holds for whether it plays and the elapsed time its controls show. */
    private fun waitForPlayhead(activity: Activity, what: String, condition: (Boolean, Int) -> Boolean): Int {
        AppLauncher.waitWithClock(activity, what, 30_000) {
            condition(view<View>(activity, "controls_play_pause").isActivated, elapsed(activity))
        }
        return elapsed(activity)
    }

    private fun elapsed(activity: Activity): Int =
        view<TextView>(activity, "controls_current_time").text.split(":").filter { it.isNotBlank() }
            .fold(0) { total, part -> total * 60 + part.trim().toInt() }

    /** A tap on the video shows its controls when they are hidden. */
    private fun showControls(activity: Activity) {
        if (view<View>(activity, "show_hide_pane").visibility == View.VISIBLE) return
        val video = view<View>(activity, "video_container")
        touch(activity, video, video.width / 2f, video.height / 2f, MotionEvent.ACTION_DOWN)
        touch(activity, video, video.width / 2f, video.height / 2f, MotionEvent.ACTION_UP)
        AppLauncher.waitFor(activity, "the controls") { view<View>(activity, "show_hide_pane").visibility == View.VISIBLE }
    }

    /** A finger drawn across [view] from its middle by [dx] and [dy] of its size, as a swipe. */
    private fun swipe(activity: Activity, view: View, dx: Float, dy: Float) {
        val start = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) {
                0 -> MotionEvent.ACTION_DOWN
                10 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            touch(activity, view, view.width * (0.5f - dx / 2 + dx * step / 10), view.height * (0.5f - dy / 2 + dy * step / 10),
                action, start, start + step * 16L)
        }
        val until = SystemClock.uptimeMillis() + 1_000
        AppLauncher.waitWithClock(activity, "the list to settle") { SystemClock.uptimeMillis() >= until }
    }

    private fun touch(
        activity: Activity, view: View, x: Float, y: Float, action: Int,
        down: Long = SystemClock.uptimeMillis(), time: Long = down,
    ) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val event = MotionEvent.obtain(down, time, action, at[0] + x, at[1] + y, 0)
        activity.window.decorView.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun <T : View> view(activity: Activity, name: String): T =
        checkNotNull(activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))) {
            "no view $name"
        }

    private fun cards(view: View): List<PaladinCard> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is PaladinCard -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
