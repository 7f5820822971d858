package com.ralleria.android.neutron.start

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.media.tv.TvContract
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.android.providers.tv.TvProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Workers, made by the app's worker factory: on an Android TV device with the app's channel switched on,
 * the boot broadcast's channel sync publishes the app's home channel to the TV provider (its programs come
 * from home's first row, a new viewer's empty Continue Watching), and visiting home posts the notification
 * of the stand-in's A/B test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkersJobTest {

    @Test
    fun channelSyncPublishesTheHomeChannelAndTheAbTestIsNotified() {
        StandInServer.ensureStarted()
        val start = System.currentTimeMillis()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppLauncher.useLocalhost(app)
        beAndroidTv(app)

        val roadblock = AppLauncher.launch(null, settleMillis = 5_000).last()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppLauncher.waitFor(roadblock.activity, "the app's channel on the TV home screen") { channels(app).isNotEmpty() }
        val channel = channels(app).single()
        assertEquals("Featured channel", channel[TvContract.Channels.COLUMN_DISPLAY_NAME])
        assertEquals("neutron://section/home", channel[TvContract.Channels.COLUMN_APP_LINK_INTENT_URI])

        val home = AppLauncher.act(roadblock, null, 5_000) { AppLauncher.click(it, "Browse first") }
        assertEquals("MainActivity", home.activity.javaClass.simpleName)
        AppLauncher.waitFor(home.activity, "the A/B test's notification") {
            online(app)
            StandInServer.collected("abtests", start).isNotEmpty()
        }
        val notified = StandInServer.collected("abtests", start).single().getJSONObject("body").toString()
        assertTrue(notified, "notificationToken" in notified)
    }

    /** Leanback, the system's TV provider, and the developer switch for the app's channel. */
    private fun beAndroidTv(app: Application) {
        @Suppress("DEPRECATION")
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("appChannelEnabled", true).commit()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val provider = ProviderInfo().apply {
            authority = TvContract.AUTHORITY
            name = TvProvider::class.java.name
            packageName = "com.android.providers.tv"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.providers.tv" }
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = provider.packageName
            applicationInfo = provider.applicationInfo
            providers = arrayOf(provider)
        })
        Robolectric.buildContentProvider(TvProvider::class.java).create(provider)
    }

    /** The device reports its network as connected and not blocked, which WorkManager's network constraint waits for. */
    private fun online(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        listOf(
            NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
            NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
            NetworkCapabilities.NET_CAPABILITY_FOREGROUND
        ).forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onBlockedStatusChanged(connectivity.activeNetwork!!, false) }
    }

    private fun channels(app: Application): List<Map<String, String?>> =
        app.contentResolver.query(TvContract.Channels.CONTENT_URI, null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).associate { c.getColumnName(it) to c.getString(it) } else null }.toList()
        }
}
