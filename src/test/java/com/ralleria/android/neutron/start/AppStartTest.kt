package com.ralleria.android.neutron.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the launcher activity from the manifest, with the real application, against the server
 * stand-ins. `-Dstart.shots=DIR` keeps a screenshot of each screen and DIR/screens.txt with its text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun newUserGoesFromSplashToTheFirstScreen() {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        val shots = System.getProperty("start.shots")?.let(::File)
        val screens = AppLauncher.launch(shots)
        shots?.let { dir ->
            File(dir, "screens.txt").writeText(screens.mapIndexed { i, s ->
                "== ${i + 1}. ${s.activity.javaClass.simpleName}\n" + s.text.joinToString("\n")
            }.joinToString("\n\n") + "\n")
        }
        assertEquals(SplashActivity::class.java, screens.first().activity.javaClass)
        val last = screens.last().activity.javaClass.simpleName
        assertTrue("routed to $last", last == "MainActivity" || last == "AuthUiActivity")
    }
}
