package com.ralleria.android.neutron.start

import android.app.Application
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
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
 * Workers, made by the app's worker factory: on an Android TV device with the app's channels switched on,
 * the boot broadcast's channel sync publishes the app's home channel to the TV provider with the first
 * episodes of home's first row (Featured), the package-replaced broadcast schedules the Watch Next sync,
 * and visiting home posts the notification of the stand-in's A/B test; an episode left halfway through is published
 * to Watch Next, to go on with, by the job that leaving the player schedules.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkersJobTest {

    @Test
    fun channelSyncPublishesTheHomeChannelAndTheAbTestIsNotified() {
        StandInServer.ensureStarted()
        // start is taken before anything launches, so collected("abtests", start) drops entries
        // stamped before this test began.
        val start = System.currentTimeMillis()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppLauncher.useLocalhost(app)
        beAndroidTv(app)

        // This test takes no screenshots. The launch's last screen is the roadblock that later
        // offers Browse first.
        val roadblock = AppLauncher.launch(null, settleMillis = 5_000).last()
        // Both broadcasts are sent while the roadblock is up. The checks below look for their
        // effects: the channel with its programs, and the pending sync job.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        AppLauncher.waitFor(roadblock.activity, "the app's channel and its programs on the TV home screen") {
            rows(app, TvContract.PreviewPrograms.CONTENT_URI).any { it[TvContract.PreviewPrograms.COLUMN_TITLE] == "Harbor Lights" }
        }
        // single() fails if no channel was published, or more than one.
        val channel = rows(app, TvContract.Channels.CONTENT_URI).single()
        assertEquals("Featured channel", channel[TvContract.Channels.COLUMN_DISPLAY_NAME])
        assertEquals("neutron://section/home", channel[TvContract.Channels.COLUMN_APP_LINK_INTENT_URI])
        // Every preview program must carry the channel's _id. Both values are strings, because
        // rows reads every column with getString.
        assertTrue(rows(app, TvContract.PreviewPrograms.CONTENT_URI).all { it[TvContract.PreviewPrograms.COLUMN_CHANNEL_ID] == channel["_id"] })
        val jobs = app.getSystemService(JobScheduler::class.java).allPendingJobs
        // Only the end of the service's class name is checked, so its package does not matter.
        assertTrue("the Watch Next sync: $jobs", jobs.any { it.service.className.endsWith(".SyncWatchNextProgramsService") })

        val home = AppLauncher.act(roadblock, null, 5_000) { AppLauncher.click(it, "Browse first") }
        assertEquals("MainActivity", home.activity.javaClass.simpleName)
        // online runs on every poll rather than once. Each time, it reapplies the connected,
        // unblocked state to whatever network callbacks are registered by then.
        AppLauncher.waitFor(home.activity, "the A/B test's notification") {
            online(app)
            StandInServer.collected("abtests", start).isNotEmpty()
        }
        // There must be exactly one A/B test request since start, and its JSON body, read as text,
        // must name notificationToken.
        val notified = StandInServer.collected("abtests", start).single().getJSONObject("body").toString()
        assertTrue(notified, "notificationToken" in notified)
    }

    @Test
    fun aPartlyWatchedEpisodeIsPublishedToWatchNext() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        beAndroidTv(app)
        val details = episodeDetails(null, "Harbor Lights", "The Long Night")
        val player = AppLauncher.act(details, null, 5_000) { episode(it, "The Long Night").performClick() }
        // Waits for at least 3 seconds of play, so the player is running before the seek.
        waitForPlayhead(player.activity, "the episode playing") { playing, seconds -> playing && seconds >= 3 }
        // range is in the same units as the playhead seconds. Dragging to 0.5 should therefore
        // land near range / 2.
        val range = dragSeekBar(player.activity, 0.5f)
        tapPlayPause(player.activity)
        // The playhead must be playing within 30 either side of the midpoint. For example, with a
        // range of 1800 it must be between 870 and 930.
        waitForPlayhead(player.activity, "the seek") { playing, seconds -> playing && seconds in range / 2 - 30..range / 2 + 30 }
        leavePlayer(player, null)

        // The system would now run the job that leaving the player scheduled: its service is started with the job's parameters.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs
            .single { it.service.className.endsWith(".UpdateWatchNextChannelService") }
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get()
        // Only the job's id and extras are passed on. The other arguments are null, 0 or false,
        // and onStartJob is called directly on the service created through buildService.
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        // The episode may appear in either the title or the episode-title column. The type is
        // compared with the constant turned into a string, because rows returns strings.
        AppLauncher.waitFor(details.activity, "the episode in Watch Next") {
            rows(app, TvContract.WatchNextPrograms.CONTENT_URI).any {
                "The Long Night" in listOf(it[TvContract.WatchNextPrograms.COLUMN_TITLE], it[TvContract.WatchNextPrograms.COLUMN_EPISODE_TITLE]) &&
                    it[TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE] == TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE.toString()
            }
        }
    }

    /** Leanback, the system's TV provider, and the developer switches for the app's channels. */
    private fun beAndroidTv(app: Application) {
        // Both switches go into the default shared preferences with commit, which writes them
        // before the method returns.
        @Suppress("DEPRECATION")
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("appChannelEnabled", true).putBoolean("playNextChannelEnabled", true).commit()
        // The leanback feature is what makes the package manager report a TV device.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        // The provider is registered under TvContract's authority within an installed package. It
        // is then created with that same info, so queries on TvContract URIs reach a real
        // TvProvider.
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
        // Builds capabilities with every listed capability over Wi-Fi and sets them on the active
        // network.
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
        // Each registered callback is told the active network is not blocked. The !! fails when
        // there is no active network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onBlockedStatusChanged(connectivity.activeNetwork!!, false) }
    }

    /**
     * Reads the whole table, with no projection or filter, into one map per row from column name
     * to getString value. The sequence ends when moveToNext returns false, and use closes the
     * cursor. The !! fails if the query returns null.
     */
    private fun rows(app: Application, table: android.net.Uri): List<Map<String, String?>> =
        app.contentResolver.query(table, null, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).associate { c.getColumnName(it) to c.getString(it) } else null }.toList()
        }
}
