package com.ralleria.android.neutron.start

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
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
    fun theHubListsTheGamesAndAGameStartsWithItsPreroll() {
        StandInServer.ensureStarted()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppLauncher.useLocalhost(app)
        val roadblock = AppLauncher.launch(shots, settleMillis = 5_000).last()
        val main = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Browse first") }
        AppLauncher.click(AppLauncher.waitForText(main.activity, "Games").activity, "Games")
        AppLauncher.waitForText(main.activity, "Pine Jump")
        val hub = AppLauncher.waitForText(main.activity, "Pebble's Puzzle").also { AppLauncher.shot(it.activity, shots) }

        AppLauncher.click(hub.activity, "Pebble's Puzzle")
        var started: Intent? = null
        AppLauncher.waitFor(hub.activity, "the game's preroll") { started = started ?: shadowOf(app).nextStartedActivity; started != null }
        assertEquals("com.ralleria.android.neutron.player.MobilePlayerActivity", started!!.component?.className)
        @Suppress("DEPRECATION")
        val preroll = started!!.extras!!.get("argument") as VideoActivityArgument.GamePrerollArgument
        assertEquals("http://localhost:${StandInServer.PORT}/games/pebble-puzzle/index.html", preroll.gameItem.url)
    }
}
