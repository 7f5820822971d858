package com.quadafen.playplex.channels.internal.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.quadafen.playplex.channels.internal.services.SyncWatchNextProgramsService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Gets triggered after the app package is replaced (updated) and schedules
 * the watch next programs sync when the play next channel is enabled.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class PackageReplaceReceiver : Hilt_PackageReplaceReceiver() {

    @Inject
    lateinit var channelConfig: ChannelConfig

    override fun onReceive(context: Context, intent: Intent) {
        // Injects channelConfig, so this must run before the check below.
        super.onReceive(context, intent)
        Timber.d("${Intent.ACTION_MY_PACKAGE_REPLACED} received")

        // Schedules the sync only for a package replace with play next enabled. The second
        // argument is true.
        if (channelConfig.playNextChannelEnabled && intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            SyncWatchNextProgramsService.schedule(context, true)
        }
    }
}
