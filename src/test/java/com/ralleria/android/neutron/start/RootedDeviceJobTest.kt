package com.ralleria.android.neutron.start

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Rooted device: with a root manager app on the device, the start is blocked by an overlay that can't be dismissed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RootedDeviceJobTest {

    @Test
    fun aRootedDeviceIsBlocked() {
        StandInServer.ensureStarted()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppLauncher.useLocalhost(app)
        // Production builds always check; this debug build checks once its developer setting is on.
        @Suppress("DEPRECATION")
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("rootedDeviceCheckEnabled", true).commit()
        // A root manager app that the check looks for.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })

        val shots = System.getProperty("start.shots")?.let(::File)
        val splash = AppLauncher.launch(shots, maxScreens = 1, settleMillis = 2_000).last()
        val overlay = "This app can't run on a rooted device"
        AppLauncher.waitFor(splash.activity, "the rooted-device overlay") { overlay in AppLauncher.dialogText() }

        @Suppress("DEPRECATION")
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the overlay stays", overlay in AppLauncher.dialogText())
    }
}
