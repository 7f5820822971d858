package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Search from the home screen's toolbar (a device in Canada, where the main screen has no bottom
 * navigation): typing brings predictions, a submitted term the stand-in's matches or the empty
 * state, the term is among the recent searches when search opens again, and a result opens its
 * details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rCA")
class SearchJobTest {

    @Test
    fun searchShowsMatchesTheEmptyStateRecentSearchesAndDetails() {
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots).activity
        assertEquals("MainActivity", main.javaClass.simpleName)

        openSearch(main)
        type(main, "harb", submit = false)
        waitForList(main, "suggestions", "Harbor Lights")
        type(main, "zebra", submit = true)
        AppLauncher.waitForText(main, "No results for zebra")
        type(main, "harbor", submit = true)
        waitForList(main, "search_results_recycler", "Harbor Lights")
        AppLauncher.shot(main, shots)

        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        openSearch(main)
        AppLauncher.waitFor(main, "the recent searches") { it.text.containsAll(listOf("Recent searches", "harbor", "zebra")) }
        AppLauncher.shot(main, shots)

        AppLauncher.click(main, "harbor")
        waitForList(main, "search_results_recycler", "Harbor Lights")
        AppLauncher.click(main, "Harbor Lights")
        AppLauncher.waitForText(main, "A harbour town's lighthouse keepers and the ships that pass them.")
        AppLauncher.shot(main, shots)
    }

    @Test
    fun aPickedPredictionSearchesItsOwnText() {
        // The typed "the l" also matches Harbor Lights ("... the ships") and Pebble & Pine; the picked
        // prediction matches only the movie and its trailer.
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots).activity
        openSearch(main)
        type(main, "the l", submit = false)
        waitForList(main, "suggestions", "The Long Meadow")
        AppLauncher.click(view(main, "suggestions")!!, "The Long Meadow")
        waitForList(main, "search_results_recycler", "The Long Meadow")
        AppLauncher.shot(main, shots)
        val results = AppLauncher.textOf(view(main, "search_results_recycler")!!)
        assertEquals(emptyList<String>(), results.filter { it == "Harbor Lights" || it == "Pebble & Pine" })
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun kidsCompliantSearchOffersTheDictionarysWords() {
        // In Great Britain search is kids-compliant: a search link opens the search screen, whose predictions are
        // the words of the stand-in's search dictionary, and a chosen word searches.
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        val shots = System.getProperty("start.shots")?.let(::File)
        val splash = AppLauncher.launch(shots, settleMillis = 2_000, link = "neutron://section/search").last()
        AppLauncher.waitForDialog("Your privacy choices")
        val roadblock = AppLauncher.act(splash, shots, 5_000) { AppLauncher.clickInDialog("Reject all") }
        val main = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Browse first") }.activity
        AppLauncher.waitFor(main, "the search field") { view(it.activity, "queryInput")?.isShown == true }

        type(main, "pebb", submit = false)
        waitForList(main, "suggestions", "pebble")
        AppLauncher.click(main, "pebble")
        waitForList(main, "search_results_recycler", "Pebble & Pine")
        AppLauncher.shot(main, shots)
    }

    @Test
    @Config(qualifiers = "en-rUS")
    fun theSearchTabSearchesATermWithAnAmpersandWhole() {
        // In the US the bottom navigation's Search tab opens the enhanced search. The clip's full title matches
        // only the clip; the series "Pebble & Pine" has no theme song in its text.
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots).activity
        AppLauncher.click(main, "Search")
        AppLauncher.waitFor(main, "the search tab's field") { view(it.activity, "search_input")?.isShown == true }
        val input = view(main, "search_input") as EditText
        input.setText("Pebble & Pine Theme Song")
        val list = (input.parent as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt).first { it is RecyclerView } }
        AppLauncher.waitFor(main, "the clip among the results") { list.isShown && "Pebble & Pine Theme Song" in AppLauncher.textOf(list) }
        AppLauncher.shot(main, shots)
        assertEquals(emptyList<String>(), AppLauncher.textOf(list).filter { it == "Pebble & Pine" })
    }

    private fun view(activity: Activity, idName: String): View? =
        activity.findViewById(activity.resources.getIdentifier(idName, "id", activity.packageName))

    private fun openSearch(activity: Activity) {
        AppLauncher.waitFor(activity, "the home toolbar's search") { view(it.activity, "home_toolbar_search")?.isShown == true }
        AppLauncher.click(activity, "Search")
        AppLauncher.waitFor(activity, "the search field") { view(it.activity, "queryInput")?.isShown == true }
    }

    private fun type(activity: Activity, text: String, submit: Boolean) {
        (view(activity, "queryInput") as EditText).run {
            requestFocus()
            setText(text)
            if (submit) onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
    }

    /** Waits until the list [idName] is shown with [title] in it. */
    private fun waitForList(activity: Activity, idName: String, title: String) {
        AppLauncher.waitFor(activity, "$title in $idName") { screen ->
            view(screen.activity, idName)?.let { it.isShown && title in AppLauncher.textOf(it) } == true
        }
    }
}
