package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.test.core.app.ApplicationProvider
import com.braze.models.inappmessage.InAppMessageHtml
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Jobs whose hosts are missing here, on their hosts' stand-ins: an update, with Play's own stand-in for the store's update
 * service offering it, in the app's overlay where the region's configuration has an update section (Singapore) and in the
 * store's own flows where it has none (the US); and the links of a Braze HTML message (rate the app, contact support, an
 * app link), tapped as its web view hands them on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostStandInJobTest {

    private val shots = System.getProperty("start.shots")?.let(::File)
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Play's FakeAppUpdateManager, which starts its flows through the app's launcher, as the store's manager does. */
    class Store(private val context: Context) : FakeAppUpdateManager(context) {
        override fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions) =
            super.startUpdateFlowForResult(info, launcher, options).also { started ->
                val flow = PendingIntent.getBroadcast(context, 0, Intent("store.updateFlow"), PendingIntent.FLAG_IMMUTABLE)
                if (started) launcher.launch(IntentSenderRequest.Builder(flow).build())
            }
    }

    /** The store's update manager: one [store] for the whole device, as Play's update service is. */
    @Implements(AppUpdateManagerFactory::class)
    class StoreWithAnUpdate {
        companion object {
            lateinit var store: Store
            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager = store
        }
    }

    /** From the launcher, with the stand-ins and [store] offering an update: the splash, where the update stops the start. */
    private fun launchWith(store: Store): AppLauncher.Screen {
        StoreWithAnUpdate.store = store
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(app)
        return AppLauncher.launch(shots, settleMillis = 5_000).last()
    }

    /** The store's flow ends with [resultCode], handed back to [activity] for the request that started the flow. */
    private fun storeFlowEnds(activity: Activity, resultCode: Int) =
        shadowOf(activity).run { callOnActivityResult(lastIntentSenderRequest.requestCode, resultCode, null) }

    @Test
    @Config(qualifiers = "en-rSG", shadows = [StoreWithAnUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun anUpdateShowsTheOverlay() {
        val splash = launchWith(Store(app).apply { setUpdateAvailable(2) })
        AppLauncher.waitForDialog("Update Neutron")
        AppLauncher.clickInDialog("Update now")
        AppLauncher.waitFor(splash.activity, "the store listing") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("market://details?id=com.ralleria.android.neutron", shadowOf(app).nextStartedActivity.dataString)
        // Not now goes on where the start was going: the roadblock.
        val roadblock = AppLauncher.act(splash, shots, 5_000) { AppLauncher.clickInDialog("Not now") }
        AppLauncher.waitForText(roadblock.activity, "Browse first")
    }

    @Test
    @Config(qualifiers = "en-rSG", shadows = [StoreWithAnUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun theStoreOpensOnlyOnTheTap() {
        val splash = launchWith(Store(app).apply { setUpdateAvailable(2) })
        AppLauncher.waitForDialog("Update Neutron")
        AppLauncher.clickInDialog("Update now")
        AppLauncher.waitFor(splash.activity, "the store listing") { shadowOf(app).nextStartedActivity != null }
        // Turned, the splash is made anew: the store listing does not open again without a tap.
        splash.activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.dataString?.startsWith("market:") == true })
    }

    @Test
    @Config(shadows = [StoreWithAnUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun anUpdateShowsTheStoresImmediateFlow() {
        val store = Store(app).apply { setUpdateAvailable(2) }
        val splash = launchWith(store)
        AppLauncher.waitFor(splash.activity, "the store's update flow") { store.isImmediateFlowVisible }
        // The user leaves the flow without updating; the start goes on to the roadblock.
        store.userRejectsUpdate()
        val roadblock = AppLauncher.act(splash, shots, 5_000) { storeFlowEnds(it, Activity.RESULT_CANCELED) }
        AppLauncher.waitForText(roadblock.activity, "Browse first")
    }

    @Test
    @Config(shadows = [StoreWithAnUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun aFlexibleUpdateDownloadsAndInstallsFromTheMainScreen() {
        val store = Store(app).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        val splash = launchWith(store)
        AppLauncher.waitFor(splash.activity, "the store's confirmation") { store.isConfirmationDialogVisible }
        store.userAcceptsUpdate()
        val roadblock = AppLauncher.act(splash, shots, 5_000) { storeFlowEnds(it, Activity.RESULT_OK) }
        store.downloadStarts()
        val main = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Browse first") }
        store.downloadCompletes()
        AppLauncher.waitForText(main.activity, "An update is ready to install.")
        AppLauncher.click(main.activity, "Restart")
        assertTrue(store.isInstallSplashScreenVisible)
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
