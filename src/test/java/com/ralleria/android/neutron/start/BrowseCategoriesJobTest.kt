package com.ralleria.android.neutron.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Browse: the Browse tab lists the stand-in's browse categories; choosing one lists its genres' rows,
 * and a clip in them opens its details (the details screen of every kind but series and movies).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseCategoriesJobTest {

    @Test
    fun aCategoryListsItsRowsAndAClipOpensItsDetails() {
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots)
        assertEquals("MainActivity", main.activity.javaClass.simpleName)

        AppLauncher.click(main.activity, "Browse")
        AppLauncher.waitFor(main.activity, "the categories and the first one's rows") { screen ->
            listOf("Series", "Movies", "Kids", "Animation", "Comedy", "Night Shift Kitchen").all { it in screen.text }
        }

        AppLauncher.click(main.activity, "Kids")
        AppLauncher.waitForText(main.activity, "Pebble & Pine Theme Song")
        AppLauncher.shot(main.activity, shots)

        // A row's "View all" lists the whole subcategory; back returns to the category's rows.
        AppLauncher.click(main.activity, "View all")
        AppLauncher.waitFor(main.activity, "the Adventure subcategory") { "Comet Chasers" in it.text && "View all" !in it.text }
        AppLauncher.shot(main.activity, shots)
        main.activity.onBackPressed()
        AppLauncher.waitForText(main.activity, "Pebble & Pine Theme Song")

        AppLauncher.click(main.activity, "Pebble & Pine Theme Song")
        val details = AppLauncher.waitForText(main.activity, "Sing along with Pebble and Pine.")
        assertEquals("details_screen", AppLauncher.navDestination(main.activity))
        assertTrue(details.text.toString(), "Pebble & Pine Theme Song" in details.text)
        AppLauncher.shot(main.activity, shots)
    }
}
