/*
 * Reacts to device boot by queuing a one-time channel sync, but only when the app channel is
 * enabled. Hilt injects channelConfig and workManager during super.onReceive, so that call must
 * come before either field is read.
 */
package com.quadafen.playplex.channels.internal.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class ChannelsBootReceiver : Hilt_ChannelsBootReceiver() {
    @Inject
    lateinit var channelConfig: ChannelConfig

    @Inject
    lateinit var workManager: WorkManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Logged for every broadcast delivered here, whatever its actual action.
        Log.d(LOG_TAG, "${Intent.ACTION_BOOT_COMPLETED} received")

        val isBootCompleted = intent.action == Intent.ACTION_BOOT_COMPLETED

        // Both conditions must hold; any other action, or a disabled app channel, does nothing.
        if (channelConfig.appChannelEnabled && isBootCompleted) {
            setupAppPreviewChannel()
        }
    }

    private fun setupAppPreviewChannel() {
        Log.d(LOG_TAG, "Setup app preview channel")

        // Passes needs_initialization=true as input data to SynchronizeChannelJobWorker. enqueue
        // is not unique work, so each qualifying boot adds a fresh request.
        workManager.enqueue(
            OneTimeWorkRequest.Builder(SynchronizeChannelJobWorker::class.java)
                .setInputData(workDataOf("needs_initialization" to true))
                .build()
        )
    }

    private companion object {
        const val LOG_TAG = "ChannelsBootReceiver"
    }
}
