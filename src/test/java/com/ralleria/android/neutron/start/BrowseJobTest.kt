package com.ralleria.android.neutron.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.common.PaladinErrorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Browse: from the roadblock, "Browse first" opens the main screen with the home's rows from the
 * server stand-in's catalogue; tapping a series opens its details, whose Episodes tab lists the
 * episodes of the chosen season.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class BrowseJobTest {

    @Test
    fun browseFirstShowsHomeAndASeriesDetails() {
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots)
        assertEquals("MainActivity", main.activity.javaClass.simpleName)
        // The rows show their titles, and the first cards their art from the stand-in's images.
        val home = AppLauncher.waitFor(main.activity, "the home rows with a series' card") { screen ->
            val cards = cards(screen.activity.window.decorView)
            "Featured" in screen.text && cards.any { "Harbor Lights" in it.contentDescription } &&
                cards.take(2).all { it.image?.drawable.let { art -> art != null && art !is PaladinErrorDrawable } }
        }
        AppLauncher.shot(home.activity, shots)

        home.activity.let { activity ->
            cards(activity.window.decorView).first { "Harbor Lights" in it.contentDescription }.performClick()
        }
        val details = AppLauncher.waitFor(home.activity, "the series' details with season 1's episodes") { screen ->
            listOf("A harbour town's lighthouse keepers and the ships that pass them.", "Season 2",
                "The Long Night", "Fog Bell").all { text -> screen.text.any { text in it } }
        }
        assertTrue(details.text.toString(), "Harbor Lights" in details.text)
        AppLauncher.shot(details.activity, shots)
        scrollEpisodesToEnd(details.activity)
        AppLauncher.waitForText(details.activity, "Low Tide")

        AppLauncher.click(details.activity, "Season 2")
        val season2 = AppLauncher.waitFor(details.activity, "season 2's episodes") { screen ->
            listOf("New Keepers", "Signal Fire").all { text -> screen.text.any { text in it } } &&
                screen.text.none { "Fog Bell" in it || "Low Tide" in it }
        }
        AppLauncher.shot(season2.activity, shots)
        scrollEpisodesToEnd(season2.activity)
        AppLauncher.waitForText(season2.activity, "Last Ferry")
    }

    /** Scrolls the Episodes tab's list to its last episode, as a user's swipe does. */
    private fun scrollEpisodesToEnd(activity: Activity) {
        val list = activity.findViewById<RecyclerView>(
            activity.resources.getIdentifier("episodes_page_items", "id", activity.packageName))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
    }

    /** The visible content cards: they show the item's art and name it in their content description. */
    private fun cards(view: View): List<PaladinCard> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is PaladinCard -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
