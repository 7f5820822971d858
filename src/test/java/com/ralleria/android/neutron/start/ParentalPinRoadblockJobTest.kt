package com.ralleria.android.neutron.start

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The parental PIN roadblock of a PIN-rated movie: its Terms of use open the stand-in's terms, and Learn more
 * opens the configuration's learn-more address.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ParentalPinRoadblockJobTest {

    @Test
    fun theRoadblockOpensTheTermsOfUseAndLearnMore() {
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots).activity
        AppLauncher.click(main, "Browse")
        AppLauncher.waitForText(main, "Night Shift Kitchen") // the first category's rows: Browse has loaded
        AppLauncher.click(main, "Movies")
        AppLauncher.click(AppLauncher.waitForText(main, "The Long Meadow").activity, "The Long Meadow")
        // The movie is rated PG, which the stand-in marks pinRequired: Play shows the PIN roadblock.
        val movie = AppLauncher.waitFor(main, "the play button") { "Play" in it.text }
        val roadblock = AppLauncher.act(movie, shots, 8_000) { AppLauncher.click(it, "Play") }
        assertEquals("ParentalPinActivity", roadblock.activity.javaClass.simpleName)

        val terms = AppLauncher.act(AppLauncher.waitForText(roadblock.activity, "Terms of use"), shots, 8_000) {
            AppLauncher.click(it, "Terms of use")
        }
        assertEquals("PremiumLegalDocumentActivity", terms.activity.javaClass.simpleName)
        AppLauncher.waitForText(terms.activity, "You may watch content for personal, non-commercial use only.")
        AppLauncher.shot(terms.activity, shots)
        AppLauncher.act(terms, shots, 2_000) { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        assertTrue(terms.activity.isFinishing)

        AppLauncher.click(AppLauncher.waitForText(roadblock.activity, "Learn more").activity, "Learn more")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val view = AppLauncher.waitFor(roadblock.activity, "the learn-more page opened") {
            shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW
        }.let { shadowOf(app).nextStartedActivity }
        // The configuration's consentLearnMoreUrl: the stand-in's privacy policy.
        assertTrue(view.dataString, view.dataString.startsWith("http://localhost:${StandInServer.PORT}/") && "/legal/privacyPolicy" in view.dataString)
    }
}
