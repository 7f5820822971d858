package com.ralleria.android.neutron.start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Navigation from the main screen, reached by "Browse first" on the roadblock. The stand-in turns the
 * bottom navigation on by the device's region: a device in the US gets it and each tab opens its screen;
 * one in Canada gets the home screen's toolbar, which opens search and settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationJobTest {

    private val shots = System.getProperty("start.shots")?.let(::File)

    @Test
    fun eachBottomNavigationTabOpensItsScreen() {
        val home = browseFirst()
        // Each tab, the destination it shows and what that screen shows from the stand-in's catalogue
        // (a new viewer's search has no recent searches and invites a first search; settings' own content is not
        // checked here).
        val tabs = listOf(
            Triple("Browse", "enhanced_browse_fragment", "Animation"),
            Triple("Live TV", "enhanced_live_tv_fragment", "Neutron Live"),
            Triple("Search", "enhanced_search_fragment", "Find your next favorite show"),
            Triple("Games", "games_hub_fragment", "Pebble's Puzzle"),
            Triple("Settings", "settings_fragment", null),
            Triple("Home", "home_fragment", "See all"),
        )
        for ((tab, destination, shown) in tabs) {
            AppLauncher.click(home.activity, tab)
            AppLauncher.waitFor(home.activity, "the $tab tab's screen") { screen ->
                AppLauncher.navDestination(screen.activity) == destination && (shown == null || screen.text.any { shown in it })
            }
            AppLauncher.shot(home.activity, shots)
        }
    }

    @Test
    @Config(qualifiers = "en-rCA")
    fun homeToolbarOpensSearchAndSettings() {
        val home = browseFirst()
        assertTrue("no bottom navigation: ${home.text}", "Games" !in home.text)

        AppLauncher.click(home.activity, "Search")
        AppLauncher.waitFor(home.activity, "the search screen and its search field") { screen ->
            AppLauncher.navDestination(screen.activity) == "search_content_fragment" && hasInput(screen.activity.window.decorView)
        }
        AppLauncher.shot(home.activity, shots)

        (home.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppLauncher.waitFor(home.activity, "the home screen again") { screen ->
            AppLauncher.navDestination(screen.activity) == "home_fragment" && "Settings" in screen.text
        }
        AppLauncher.click(home.activity, "Settings")
        AppLauncher.waitFor(home.activity, "the settings screen") { AppLauncher.navDestination(it.activity) == "settings_fragment" }
        AppLauncher.shot(home.activity, shots)
    }

    private fun hasInput(view: View): Boolean = view.visibility == View.VISIBLE &&
        (view is EditText || view is ViewGroup && (0 until view.childCount).any { hasInput(view.getChildAt(it)) })

    private fun browseFirst(): AppLauncher.Screen {
        val main = AppLauncher.browseFirst(shots)
        assertEquals("MainActivity", main.activity.javaClass.simpleName)
        return AppLauncher.waitForText(main.activity, "See all")
    }
}
