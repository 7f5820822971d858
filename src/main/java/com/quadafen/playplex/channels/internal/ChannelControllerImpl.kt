/*
 * Public entry point for channel updates. Each method only schedules background work and returns.
 * The app-channel sync goes through WorkManager with SynchronizeChannelJobWorker, and Watch Next
 * work goes through the schedule helpers of two services. The class holds no state beyond the
 * context and WorkManager.
 */
package com.quadafen.playplex.channels.internal

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import com.quadafen.playplex.channels.internal.services.SyncWatchNextProgramsService
import com.quadafen.playplex.channels.internal.services.UpdateWatchNextChannelService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelControllerImpl @Inject constructor(
    private val context: Context,
    private var workManager: WorkManager
) : ChannelsController {

    override fun syncAppChannels() {
        // The request has no unique name, so each call adds another independent sync run. The
        // false flag skips the configuration load, unlike the request ChannelsModule provides.
        workManager.enqueue(
            OneTimeWorkRequestBuilder<SynchronizeChannelJobWorker>()
                .setInputData(
                    workDataOf(
                        SynchronizeChannelJobWorker.NEEDS_INITIALIZATION to false
                    )
                )
                .build()
        )
    }

    override fun syncWatchNextPrograms() {
        SyncWatchNextProgramsService.schedule(context)
    }

    /**
     * The episode id, position and session length are passed to the service unchanged.
     */
    override fun updateWatchNextChannelProgram(episodeId: String, playbackPosition: Int, sessionLength: Int) {
        UpdateWatchNextChannelService.schedule(
            context,
            episodeId,
            playbackPosition,
            sessionLength
        )
    }
}
