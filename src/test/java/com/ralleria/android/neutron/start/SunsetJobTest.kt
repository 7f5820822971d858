package com.ralleria.android.neutron.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Sunset: on a device in a country where the stand-in's configuration sunsets the app (Australia), the start ends on the sunset screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SunsetJobTest {

    @Test
    @Config(qualifiers = "en-rAU")
    fun aSunsetCountryShowsTheSunsetScreen() {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        val shots = System.getProperty("start.shots")?.let(::File)
        val sunset = AppLauncher.launch(shots, settleMillis = 5_000).last()
        assertEquals("SunsetActivity", sunset.activity.javaClass.simpleName)
        AppLauncher.waitForText(sunset.activity, "Neutron is moving")
        AppLauncher.waitForText(sunset.activity, "Get the new app")
    }
}
