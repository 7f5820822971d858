package com.ralleria.android.neutron.start

import android.app.AlertDialog
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Instant

/**
 * Consent, on a device in a country where the stand-in asks for it (Great Britain): the splash shows the
 * consent notice and goes on after a choice; settings' "Manage privacy preferences" opens the choices saved
 * then, and the trackers follow them (Eden's analytics events reach its collector only once allowed).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsentJobTest {

    private val shots = System.getProperty("start.shots")?.let(::File)

    @Test
    @Config(qualifiers = "en-rGB")
    fun consentIsAskedAtTheStartAndManagedFromSettings() {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        val start = System.currentTimeMillis()
        val splash = AppLauncher.launch(shots, maxScreens = 1, settleMillis = 2_000).last()
        AppLauncher.waitForDialog("Your privacy choices")
        val roadblock = AppLauncher.act(splash, shots, 5_000) { AppLauncher.clickInDialog("Reject all") }
        assertEquals("AuthUiActivity", roadblock.activity.javaClass.simpleName)

        val main = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Browse first") }
        AppLauncher.click(AppLauncher.waitForText(main.activity, "Settings").activity, "Settings")
        AppLauncher.click(AppLauncher.waitForText(main.activity, "Manage privacy preferences").activity, "Manage privacy preferences")
        AppLauncher.waitForDialog("Privacy preferences")
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertTrue("purposes listed", choices.count > 0)
        assertTrue("the purposes are refused, as chosen at the start", (0 until choices.count).none { choices.isItemChecked(it) })
        assertTrue("no analytics while refused: ${edenEvents(start)}", edenEvents(start).all { it == HEARTBEAT })

        val allowed = System.currentTimeMillis()
        AppLauncher.clickInDialog("Allow all")
        AppLauncher.waitFor(main.activity, "Eden's analytics events after the consent") { edenEvents(allowed).any { it != HEARTBEAT } }
    }

    private companion object {
        /** The one event that Eden sends whatever the consent. */
        const val HEARTBEAT = "app.heartbeat"
    }

    /**
     * The types of the events that the app has sent the Eden collector stand-in since [sinceMillis] (by the
     * events' own time: an earlier test's app may still be sending what it queued).
     */
    private fun edenEvents(sinceMillis: Long): List<String> = StandInServer.collected("eden", sinceMillis).flatMap { request ->
        val events = request.optJSONObject("body")?.optJSONArray("events")
        (0 until (events?.length() ?: 0)).map { events!!.getJSONObject(it) }
            .filter { Instant.parse(it.optString("timestamp")).toEpochMilli() >= sinceMillis }
            .map { it.optString("eventType") }
    }
}
