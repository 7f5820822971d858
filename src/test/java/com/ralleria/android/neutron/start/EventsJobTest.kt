/*
 * Three Robolectric tests start the app through AppLauncher, act on its screens and then poll
 * StandInServer.collected for the requests each named collector has recorded since a time taken in
 * that test. Each test reads those requests back as JSON, either raw bodies, URL-decoded form
 * strings or request paths, and checks for specific event types, view names or paths. Polling goes
 * through AppLauncher.waitFor. When it times out, the test rethrows an AssertionError that names
 * what never arrived. The private helpers at the end walk the view tree for the search field and
 * turn org.json arrays into lists.
 */
package com.ralleria.android.neutron.start

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.braze.Braze
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder
import java.time.Instant

/**
 * Analytics: starting the app and browsing to home reach the stand-ins' collectors: Eden's app launch and page
 * view, Bento's Adobe lifecycle launch and page view, Braze's session and the Comscore stand-in's start; a
 * search from the Search tab reaches Eden as the search submitted and its results returned; a few seconds of a free
 * episode reach Eden (content start, play), the Comscore stand-in (play) and the Mux stand-in (view start), and
 * leaving the player reaches the megabeacon (video close). Consent turned off in settings stops the trackers that it
 * governs until it is given again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsJobTest {

    @Test
    fun launchAndPageViewReachTheCollectors() {
        StandInServer.ensureStarted()
        // This is the lower bound for every collected query in this test, so nothing recorded
        // before this run's launch is counted.
        val start = System.currentTimeMillis()
        // Braze as a fresh process has it: Robolectric keeps Braze's singleton, and its open session, from an
        // earlier test's app.
        Braze.Companion::class.java.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion)
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        val roadblock = AppLauncher.launch(null, settleMillis = 5_000).last()
        val home = AppLauncher.act(roadblock, null, 5_000) { AppLauncher.click(it, "Browse first") }
        assertEquals("MainActivity", home.activity.javaClass.simpleName)

        // Recomputed on each poll, this returns the names of the expectations still unmet, and an
        // empty set means all have arrived. The Adobe check appends "&" to each decoded body, so a
        // pageName of home at the end of the string matches while a longer page name does not.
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
            // Calling missing() again here puts what was still absent into the failure message,
            // and the timeout stays attached as the cause.
            throw AssertionError("not collected: ${missing()}", e)
        }

        AppLauncher.click(home.activity, "Search")
        // The field is looked up again below from the screen that waitFor returns, because only
        // its being shown was checked.
        val field = AppLauncher.waitFor(home.activity, "the search field") { editText(it.activity.window.decorView)?.isShown == true }
        editText(field.activity.window.decorView)!!.setText("harbor")
        AppLauncher.waitFor(home.activity, "Eden's search submitted and returned", 30_000) {
            // Only events whose data carries the phrase "harbor" count. containsAll needs both
            // types but does not care about their order or about duplicates.
            val searches = StandInServer.collected("eden", start).flatMap { it.getJSONObject("body").getJSONArray("events").objects() }
                .filter { it.optJSONObject("data")?.optString("phrase") == "harbor" }.map { it.getString("eventType") }
            searches.containsAll(listOf("search.submitted", "search.returned"))
        }
    }

    @Test
    fun aPlaysEventsReachTheCollectors() {
        val start = System.currentTimeMillis()
        val details = episodeDetails(null, "Harbor Lights", "The Long Night")
        val player = AppLauncher.act(details, null, 5_000) { episode(it, "The Long Night").performClick() }
        // The lambda receives the playing flag and the playhead in seconds, so the wait ends once
        // playback has run for at least 3 seconds.
        waitForPlayhead(player.activity, "the episode playing") { playing, seconds -> playing && seconds >= 3 }
        leavePlayer(player, null)

        // Eden events are reduced to their type strings here, so each check is a plain membership
        // test.
        val missing = {
            val eden = StandInServer.collected("eden", start).flatMap { it.getJSONObject("body").getJSONArray("events").objects() }
                .map { it.getString("eventType") }
            val comscore = StandInServer.collected("comscore", start).map { it.getString("path") }
            val megabeacon = StandInServer.collected("megabeacon", start).map { it.get("body").toString() }
            mapOf(
                "Eden's content start" to ("player.contentStart" in eden),
                "Eden's play" to ("player.play" in eden),
                "the Comscore stand-in's play" to ("/collect/comscore/play" in comscore),
                "the Mux stand-in's view start" to StandInServer.collected("mux", start).any { it.getString("path") == "/collect/mux/viewstart" },
                "the megabeacon's video close" to megabeacon.any { "videoClose" in it },
            ).filterValues { !it }.keys
        }
        try {
            AppLauncher.waitFor(details.activity, "the play's events at the collectors", 30_000) { missing().isEmpty() }
        } catch (e: IllegalStateException) {
            // On timeout, the message dumps every collector's requests since start, each cut to
            // 300 characters, to show what did arrive instead.
            throw AssertionError("not collected: ${missing()}; collected: ${
                listOf("eden", "comscore", "mux", "megabeacon", "adobe", "braze").associateWith { c -> StandInServer.collected(c, start).map { it.toString().take(300) } }
            }", e)
        }
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun consentTurnedOffInSettingsStopsTheTrackers() {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        val splash = AppLauncher.launch(null, maxScreens = 1, settleMillis = 2_000).last()
        AppLauncher.waitForDialog("Your privacy choices")
        val roadblock = AppLauncher.act(splash, null, 5_000) { AppLauncher.clickInDialog("Accept all") }
        val main = AppLauncher.act(roadblock, null, 5_000) { AppLauncher.click(it, "Browse first") }.activity
        /** Chooses [choice] in settings' privacy preferences; returns the times just before and after the choice. */
        fun privacyPreferences(choice: String): Pair<Long, Long> {
            AppLauncher.click(AppLauncher.waitForText(main, "Settings").activity, "Settings")
            AppLauncher.click(AppLauncher.waitForText(main, "Manage privacy preferences").activity, "Manage privacy preferences")
            AppLauncher.waitForDialog("Privacy preferences")
            // Taken just before the click, so an allowing choice's window starts no later than the
            // events it enables.
            val before = System.currentTimeMillis()
            AppLauncher.clickInDialog(choice)
            // This waits until the latest dialog is no longer showing, so the second time is taken
            // only after the preferences dialog has closed.
            AppLauncher.waitFor(main, "the privacy preferences closed") { !ShadowDialog.getLatestDialog().isShowing }
            return before to System.currentTimeMillis()
        }
        // The heartbeat is excluded because it is sent whatever the consent. Events are also
        // filtered by their own timestamp, not only by when they were collected.
        fun edenEvents(since: Long) = StandInServer.collected("eden", since)
            .flatMap { it.getJSONObject("body").getJSONArray("events").objects() }
            .filter { it.getString("eventType") != "app.heartbeat" && Instant.parse(it.getString("timestamp")).toEpochMilli() >= since }

        // From here on the window runs from the dialog closing on "Reject all" to the click on
        // "Allow all". If the first call returns 1000 and the second starts at 5000, events
        // stamped from 1000 to 4999 must be empty.
        val refused = privacyPreferences("Reject all").second
        // Visiting Home while consent is refused gives the trackers a page view that must not
        // reach Eden.
        AppLauncher.click(main, "Home")
        AppLauncher.waitForText(main, "See all")
        val allowed = privacyPreferences("Allow all").first
        AppLauncher.click(main, "Home")
        // The home page view after consent is given again shows that events flow once more, and it
        // also waits long enough for anything sent during the refusal to be collected before the
        // check below.
        AppLauncher.waitFor(main, "Eden's home page view once consent is given again", 30_000) { _ ->
            edenEvents(allowed).any { it.optJSONObject("data")?.optString("view") == "view://content/home/home" }
        }
        val whileRefused = edenEvents(refused).filter { Instant.parse(it.getString("timestamp")).toEpochMilli() < allowed }
        // The result is compared with an empty list rather than asserted empty, so a failure
        // prints each event's type and data.
        assertEquals("Eden's events while consent was refused", emptyList<String>(), whileRefused.map { "${it.getString("eventType")} ${it.optJSONObject("data")}" })
    }

    /**
     * This is a depth-first search that returns the first EditText in child order, without
     * checking visibility.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /**
     * getJSONObject throws JSONException for any element that is not an object.
     */
    private fun org.json.JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
}
