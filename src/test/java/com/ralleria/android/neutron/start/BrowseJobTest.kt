package com.ralleria.android.neutron.start

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import org.junit.Assert.assertEquals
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
        val roadblock = AppLauncher.launch(null, settleMillis = 5_000).last()

        val home = AppLauncher.act(roadblock, null, 5_000) { AppLauncher.click(it, "Browse first") }
        assertEquals("MainActivity", home.activity.javaClass.simpleName)
        AppLauncher.waitFor(home.activity, "home cards of Harbor Lights and The Long Meadow") {
            val titles = cards(it.activity.window.decorView).map { card -> card.contentDescription?.toString().orEmpty() }
            titles.any { "Harbor Lights" in it } && titles.any { "The Long Meadow" in it }
        }

        cards(home.activity.window.decorView).last { "Harbor Lights" in it.contentDescription.toString() }.performClick()
        AppLauncher.waitFor(home.activity, "Harbor Lights' details and its seasons") { screen ->
            "Harbor Lights" in screen.text &&
                "A harbour town's lighthouse keepers and the ships that pass them." in screen.text &&
                screen.text.any { it.startsWith("Season") && it.endsWith("2") }
        }
    }

    /** The visible content cards: they show the item's art and name it in their content description. */
    private fun cards(view: View): List<PaladinCard> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is PaladinCard -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
