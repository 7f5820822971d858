package com.ralleria.android.neutron.start

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Deep links (the app's scheme, opened as a device opens a link): a new user's first link passes the
 * roadblock ("Browse first") and lands on its screen of the main screen; later links land there at once.
 * Settings, search, a series (resolved by the stand-in) and home each show their screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkJobTest {

    @Test
    fun linksLandOnTheirScreens() {
        val shots = System.getProperty("start.shots")?.let(::File)

        val settings = AppLauncher.browseFirst(shots, link = "neutron://section/settings")
        assertEquals("MainActivity", settings.activity.javaClass.simpleName)
        AppLauncher.waitFor(settings.activity, "the settings screen") { AppLauncher.navDestination(it.activity) == "settings_fragment" }

        val search = open("neutron://section/search?q=harbor", shots)
        AppLauncher.waitFor(search.activity, "the search screen") { AppLauncher.navDestination(it.activity) == "search_content_fragment" }

        val series = open("neutron://content/mgid:arc:series:neutron.local:harbor-lights", shots)
        AppLauncher.waitForText(series.activity, "A harbour town's lighthouse keepers and the ships that pass them.")

        val home = open("neutron://section/home", shots)
        AppLauncher.waitFor(home.activity, "the home screen") { screen ->
            AppLauncher.navDestination(screen.activity) == "home_fragment" && "See all" in screen.text
        }
    }

    /** Opens [link] in the running app: the link's activity hands it on to the main screen. */
    private fun open(link: String, shots: File?): AppLauncher.Screen =
        AppLauncher.launch(shots, settleMillis = 5_000, link = link).last().also {
            assertEquals("$link lands on the main screen", "MainActivity", it.activity.javaClass.simpleName)
        }
}
