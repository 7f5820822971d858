package com.ralleria.android.neutron.start

import android.view.View
import android.view.ViewGroup
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * See all: a home row that fills its first page (the stand-in's page size) offers "See all", which opens
 * the row's whole list: the featured collection's five titles, the fifth beyond the row's first page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeeAllJobTest {

    @Test
    fun seeAllShowsTheWholeRow() {
        val shots = System.getProperty("start.shots")?.let(::File)
        val home = AppLauncher.browseFirst(shots)
        // The featured row comes first; the free-to-watch row below it also fills its first page.
        AppLauncher.waitFor(home.activity, "the featured and free-to-watch rows' \"See all\"") { screen ->
            screen.text.count { it == "See all" } >= 2
        }

        val seeAll = AppLauncher.act(home, shots, 5_000) { AppLauncher.click(it, "See all") }
        assertEquals("SeeAllActivity", seeAll.activity.javaClass.simpleName)
        val featured = listOf("Harbor Lights", "The Long Meadow", "Pebble & Pine", "Night Shift Kitchen", "Comet Chasers")
        AppLauncher.waitFor(seeAll.activity, "the featured row's titles $featured under its title") { screen ->
            val titles = cards(screen.activity.window.decorView).map { it.contentDescription?.toString().orEmpty() }
            "Featured" in screen.text && featured.all { title -> titles.any { title in it } }
        }
        AppLauncher.shot(seeAll.activity, shots)
    }

    /** The visible content cards: they name their item in their content description. */
    private fun cards(view: View): List<PaladinCard> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is PaladinCard -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
