package com.ralleria.android.neutron.start

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Browse: from the roadblock, "Browse first" opens the main screen with the home's rows from the
 * server stand-in's catalogue; tapping a series opens its details with its seasons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseJobTest {

    @Test
    fun browseFirstShowsHomeAndASeriesDetails() {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        val roadblock = AppLauncher.launch(null).last()

        val home = AppLauncher.act(roadblock, null) { AppLauncher.click(it, "Browse first") }
        assertEquals("MainActivity", home.activity.javaClass.simpleName)
        val titles = cards(home.activity.window.decorView).map { it.contentDescription.toString() }
        assertTrue("home cards: $titles", titles.any { "Harbor Lights" in it } && titles.any { "The Long Meadow" in it })

        val details = AppLauncher.act(home, null) { activity ->
            cards(activity.window.decorView).last { "Harbor Lights" in it.contentDescription }.performClick()
        }
        assertEquals("MainActivity", details.activity.javaClass.simpleName)
        assertTrue("details: ${details.text}", "Harbor Lights" in details.text &&
            "A harbour town's lighthouse keepers and the ships that pass them." in details.text)
        assertTrue("seasons: ${details.text}", details.text.any { it.startsWith("Season") && it.endsWith("2") })
    }

    /** The visible content cards: they show the item's art and name it in their content description. */
    private fun cards(view: View): List<PaladinCard> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is PaladinCard -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
