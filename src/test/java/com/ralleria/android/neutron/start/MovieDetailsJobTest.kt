/*
 * A Robolectric test goes from the roadblock's "Browse first" into Browse, picks the Movies
 * category and opens a movie. It then checks that the details destination shows the movie's
 * description, metadata and Play button.
 */
package com.ralleria.android.neutron.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A movie's details: from Browse's Movies, a movie opens its details (genre, year, length and
 * description) with its play button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MovieDetailsJobTest {

    @Test
    fun aMovieShowsItsDetailsAndPlayButton() {
        // shots is null when the start.shots property is unset, and is passed on to AppLauncher as
        // it is.
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots)

        AppLauncher.click(main.activity, "Browse")
        AppLauncher.waitForText(main.activity, "Night Shift Kitchen") // the first category's rows
        AppLauncher.click(main.activity, "Movies")
        // Waiting for the title first keeps the next click from running before the Movies rows
        // have loaded.
        AppLauncher.waitForText(main.activity, "The Long Meadow")
        AppLauncher.click(main.activity, "The Long Meadow")

        val details = AppLauncher.waitFor(main.activity, "the movie's details and play button") { screen ->
            "A farmer walks the length of her land one last time." in screen.text && "Play" in screen.text
        }
        // The destination is checked only after the wait, once the description and Play are on
        // screen.
        assertEquals("enhanced_details_destination", AppLauncher.navDestination(main.activity))
        // Passes only when every listed string is shown, and the failure message carries the whole
        // screen text.
        assertTrue(details.text.toString(), listOf("The Long Meadow", "Drama", "2019", "1h 44m").all { it in details.text })
        AppLauncher.shot(main.activity, shots)
    }
}
