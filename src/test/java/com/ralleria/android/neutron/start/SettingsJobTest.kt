/*
 * Walks the settings flows that start from the main screen's Settings tab. openSettings browses
 * in, taps Settings, waits for the support entry and takes a shot, and both tests start from the
 * screen it returns. One test checks the version and goes through help, the FAQ dialog and the age
 * gate. The other opens each legal document, goes back with the activity's back dispatcher, and
 * then opens the licences activity.
 */
package com.ralleria.android.neutron.start

import android.widget.EditText
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Settings, from the main screen's Settings tab: the app's version and help (the support service's FAQ
 * and a conversation); the legal documents, each with its own text, and the open-source licences.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobTest {

    /**
     * Screenshot folder taken from the start.shots system property, or null when that property is
     * not set. Every shot call in this class gets it.
     */
    private val shots = System.getProperty("start.shots")?.let(::File)

    @Test
    fun settingsShowTheVersionAndOpenHelp() {
        val settings = openSettings()
        AppLauncher.waitForText(settings.activity, "App version 1.0.0")

        AppLauncher.click(settings.activity, "Help and FAQ")
        AppLauncher.waitForDialog("FAQs")
        AppLauncher.clickInDialog("OK")
        // A conversation with support is for grown-ups: the age gate asks first.
        AppLauncher.click(settings.activity, "Contact support")
        // The age gate's year field is found by resource name through the settings activity's
        // resources and package. The year 1980 is what lets Submit lead on to the Conversation
        // dialog.
        val gate = AppLauncher.waitForDialog("year of birth")
        gate.findViewById<EditText>(settings.activity.resources.getIdentifier("yearInput", "id", settings.activity.packageName))
            .setText("1980")
        AppLauncher.clickInDialog("Submit")
        AppLauncher.waitForDialog("Conversation")
    }

    @Test
    fun legalDocumentsAndLicencesOpen() {
        val settings = openSettings()
        // The dispatcher is taken once from the settings activity. Each onBackPressed below
        // returns from the document that was opened, so the next entry can be clicked.
        val back = (settings.activity as ComponentActivity).onBackPressedDispatcher
        AppLauncher.click(settings.activity, "Privacy Policy")
        AppLauncher.waitForText(settings.activity, "You can ask us to delete your data at any time.")
        AppLauncher.shot(settings.activity, shots)
        back.onBackPressed()
        // After going back, this waits for Terms of Use to be shown before clicking it.
        AppLauncher.click(AppLauncher.waitForText(settings.activity, "Terms of Use").activity, "Terms of Use")
        AppLauncher.waitForText(settings.activity, "You may watch content for personal, non-commercial use only.")
        back.onBackPressed()

        AppLauncher.waitForText(settings.activity, "Third party software")
        // act is used instead of a plain click because this tap opens another activity; the screen
        // it returns is that LicensesActivity.
        val licences = AppLauncher.act(settings, shots, 5_000) { AppLauncher.click(it, "Third party software") }
        assertEquals("LicensesActivity", licences.activity.javaClass.simpleName)
        AppLauncher.click(AppLauncher.waitForText(licences.activity, "Gson").activity, "Gson")
        AppLauncher.waitForText(licences.activity, "Copyright 2008 Google Inc.")
        AppLauncher.shot(licences.activity, shots)
    }

    private fun openSettings(): AppLauncher.Screen {
        val main = AppLauncher.browseFirst(shots)
        AppLauncher.click(AppLauncher.waitForText(main.activity, "Settings").activity, "Settings")
        // The Support service text shows the settings list has loaded, and the shot is taken
        // before the screen is returned.
        return AppLauncher.waitForText(main.activity, "Support service").also { AppLauncher.shot(it.activity, shots) }
    }
}
