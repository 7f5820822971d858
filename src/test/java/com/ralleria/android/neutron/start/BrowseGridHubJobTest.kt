package com.ralleria.android.neutron.start

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Browse in Ireland, where the stand-in's configuration names a "browse" screen rather than the filterable
 * browse: the Browse tab shows its categories over its clips; Series opens its content grid hub with the
 * catalogue's four series, which fill a page (the configuration's pageSize is 4) whose metadata names no next page,
 * so the list ends there; a series opens its details, and back returns to the grid hub, then to browse.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseGridHubJobTest {

    @Test
    @Config(qualifiers = "en-rIE")
    fun aCategoryOpensItsGridHubAndAnItemItsDetails() {
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots).activity

        AppLauncher.click(main, "Browse")
        val browse = AppLauncher.waitFor(main, "the browse screen's categories and clips") {
            onScreen(main, "browse_fragment", "Inside the Lighthouse") && "Movies" in it.text
        }
        assertTrue(browse.text.toString(), "Series" in browse.text && "Specials" !in browse.text)
        AppLauncher.shot(main, shots)

        AppLauncher.click(main, "Series")
        AppLauncher.waitFor(main, "the series' grid hub") { onScreen(main, "content_grid_hub_destination", "Wild Atlantic") }
        val hub = main.window.decorView
        assertTrue(listOf("Harbor Lights", "Pebble & Pine", "Night Shift Kitchen").all { described(hub, it) != null })
        assertNull(described(hub, "The Long Meadow"))   // a movie
        AppLauncher.shot(main, shots)

        (described(hub, "Wild Atlantic")!!.parent as View).performClick()
        AppLauncher.waitForText(main, "A year on the west coast of Ireland, from storm season to summer.")
        AppLauncher.shot(main, shots)

        val back = (main as ComponentActivity).onBackPressedDispatcher
        back.onBackPressed()
        AppLauncher.waitFor(main, "the grid hub again") { onScreen(main, "content_grid_hub_destination", "Wild Atlantic") }
        back.onBackPressed()
        AppLauncher.waitFor(main, "the browse screen again") { onScreen(main, "browse_fragment", "Inside the Lighthouse") }
    }

    /** [activity] shows [destination] with the card described as [card], its art loaded (no longer the placeholder). */
    private fun onScreen(activity: Activity, destination: String, card: String) =
        AppLauncher.navDestination(activity) == destination &&
            (described(activity.window.decorView, card) as? ImageView)?.drawable.let { it != null && it !is GradientDrawable }

    private fun described(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view.contentDescription?.contains(text) == true -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { described(view.getChildAt(it), text) }
        else -> null
    }
}
