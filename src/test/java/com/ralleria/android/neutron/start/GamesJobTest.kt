package com.ralleria.android.neutron.start

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Games, from the main screen's Games tab: the hub lists the stand-in's games, and a game starts with its preroll,
 * which the player plays before the game screen opens on the game's page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GamesJobTest {

    private val shots = System.getProperty("start.shots")?.let(::File)

    @Test
    fun theHubListsTheGamesAndAGameOpensAfterItsPreroll() {
        val main = AppLauncher.browseFirst(shots, binds = PlayerWatchdogService::class.java)
        AppLauncher.click(AppLauncher.waitForText(main.activity, "Games").activity, "Games")
        AppLauncher.waitForText(main.activity, "Pine Jump")
        val hub = AppLauncher.waitForText(main.activity, "Pebble's Puzzle").also { AppLauncher.shot(it.activity, shots) }

        val player = AppLauncher.act(hub, shots, 5_000) { AppLauncher.click(it, "Pebble's Puzzle") }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)
        @Suppress("DEPRECATION")
        val preroll = player.activity.intent.extras!!.get("argument") as VideoActivityArgument.GamePrerollArgument
        val page = "http://localhost:${StandInServer.PORT}/games/pebble-puzzle/index.html"
        assertEquals(page, preroll.gameItem.url)

        // The ad stand-in's preroll slots are empty: the player closes, and the main screen hands its result on.
        AppLauncher.waitWithClock(player.activity, "the preroll's end", 30_000) { player.activity.isFinishing }
        val request = shadowOf(main.activity).nextStartedActivityForResult
        val game = AppLauncher.act(main, shots, 5_000) {
            shadowOf(it).receiveResult(request.intent, shadowOf(player.activity).resultCode, shadowOf(player.activity).resultIntent)
        }
        assertEquals("GameActivity", game.activity.javaClass.simpleName)
        AppLauncher.waitFor(game.activity, "the game's page") {
            webView(game.activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } == page
        }
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
