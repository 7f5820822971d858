package com.ralleria.android.neutron.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.braze.Braze
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.net.URLDecoder

/**
 * Analytics: starting the app and browsing to home reach the stand-ins' collectors: Eden's app launch and page
 * view, Bento's Adobe lifecycle launch and page view, Braze's session and the Comscore stand-in's start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsJobTest {

    @Test
    fun launchAndPageViewReachTheCollectors() {
        StandInServer.ensureStarted()
        val start = System.currentTimeMillis()
        // Braze as a fresh process has it: Robolectric keeps Braze's singleton, and its open session, from an
        // earlier test's app.
        Braze.Companion::class.java.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion)
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        val roadblock = AppLauncher.launch(null, settleMillis = 5_000).last()
        val home = AppLauncher.act(roadblock, null, 5_000) { AppLauncher.click(it, "Browse first") }
        assertEquals("MainActivity", home.activity.javaClass.simpleName)

        val missing = {
            val eden = StandInServer.collected("eden", start).flatMap { it.getJSONObject("body").getJSONArray("events").objects() }
            val adobe = StandInServer.collected("adobe", start).map { URLDecoder.decode(it.getString("body"), "UTF-8") }
            val braze = StandInServer.collected("braze", start).flatMap { it.getJSONObject("body").optJSONArray("events")?.objects().orEmpty() }
            mapOf(
                "Eden's app launch" to eden.any { it.getString("eventType") == "app.launched" },
                "Eden's home page view" to eden.any {
                    it.getString("eventType") == "navigation.open" && it.getJSONObject("data").getString("view") == "view://content/home/home"
                },
                "Adobe's home page view" to adobe.any { "activity=pageView" in it && "&pageName=home&" in "$it&" },
                "Braze's session start" to braze.any { it.getString("name") == "ss" },
                "the Comscore stand-in's start" to StandInServer.collected("comscore", start).any { it.getString("path") == "/collect/comscore/start" },
            ).filterValues { !it }.keys
        }
        try {
            AppLauncher.waitFor(home.activity, "the launch and the home page view at the collectors", 30_000) { missing().isEmpty() }
        } catch (e: IllegalStateException) {
            throw AssertionError("not collected: ${missing()}", e)
        }
    }

    private fun org.json.JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
}
