package com.ralleria.android.neutron.start

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.braze.models.inappmessage.InAppMessageHtml
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * Jobs whose hosts are missing here, on their hosts' stand-ins: the update overlay, with Play's own stand-in for the
 * store's update service offering an update in a region whose configuration has an update section (Singapore); and
 * the links of a Braze HTML message (rate the app, contact support, an app link), tapped as its web view hands them on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostStandInJobTest {

    private val shots = System.getProperty("start.shots")?.let(::File)
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Play's FakeAppUpdateManager, with an update on offer, in place of the store's update manager. */
    @Implements(AppUpdateManagerFactory::class)
    class StoreWithAnUpdate {
        companion object {
            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply { setUpdateAvailable(2) }
        }
    }

    @Test
    @Config(qualifiers = "en-rSG", shadows = [StoreWithAnUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun anUpdateShowsTheOverlay() {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(app)
        val splash = AppLauncher.launch(shots, settleMillis = 5_000).last()
        AppLauncher.waitForDialog("Update Neutron")
        AppLauncher.clickInDialog("Update now")
        AppLauncher.waitFor(splash.activity, "the store listing") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("market://details?id=com.ralleria.android.neutron", shadowOf(app).nextStartedActivity.dataString)
        // Not now goes on where the start was going: the roadblock.
        val roadblock = AppLauncher.act(splash, shots, 5_000) { AppLauncher.clickInDialog("Not now") }
        AppLauncher.waitForText(roadblock.activity, "Browse first")
    }

    @Test
    fun brazeMessageLinksOpenTheirFlows() {
        // A store app that shows market: listings; the Play Store and its review service are not on this device.
        val store = ComponentName("org.example.store", "org.example.store.ListingActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("market")
        })
        val main = AppLauncher.browseFirst(shots)
        // A tapped link of an HTML message: Braze's web view client hands it to the registered handler with the activity.
        fun tap(link: String) = DefaultInAppMessageWebViewClientListener().onOtherUrlAction(InAppMessageHtml(), link, Bundle())

        tap("neutron://screen/rateapp")
        AppLauncher.waitFor(main.activity, "the store listing") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)

        // With the age gate on, support opens its FAQs without the contact option.
        tap("neutron://screen/contactsupport")
        AppLauncher.waitForDialog("contact us: NEVER")
        AppLauncher.clickInDialog("OK")

        tap("neutron://section/settings")
        val settings = AppLauncher.launch(shots, settleMillis = 5_000, start = shadowOf(app).nextStartedActivity).last()
        AppLauncher.waitFor(settings.activity, "the settings screen") { AppLauncher.navDestination(it.activity) == "settings_fragment" }
    }
}
