/*
 * A WorkManager worker that runs one ChannelManager sync and turns its end into a Result. Factory
 * is where the worker gets its injected ChannelManager. The NEEDS_INITIALIZATION input flag
 * decides whether the sync loads configuration first.
 */
package com.quadafen.playplex.channels.api

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.ralleria.android.neutron.modulesapi.channel.ChannelManager
import com.ralleria.android.work.RalleriaWorkerFactory
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class SynchronizeChannelJobWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val channelManager: ChannelManager
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        // Waits for the sync to finish before reporting its outcome to WorkManager.
        Timber.d("SynchronizeChannelJobWorker#doWork")

        return Single.create<Result> { emitter ->
            try {
                // synchronizeChannels returns at once and calls the lambda later.
                // ChannelManagerImpl calls it on both error and success, so a failed stream still
                // gives success here. Only an exception thrown while the call starts reaches the
                // catch and gives retry.
                channelManager.synchronizeChannels(
                    needsInitialization = workerParams.inputData.getBoolean(NEEDS_INITIALIZATION, true)
                ) { emitter.onSuccess(Result.success()) }
            } catch (e: Exception) {
                Timber.e(e, "SynchronizeChannelJobWorker sync failed")
                emitter.onSuccess(Result.retry())
            }
        }
    }

    companion object {
        const val NEEDS_INITIALIZATION = "needs_initialization"
    }

    class Factory @Inject constructor(
        private val channelManager: ChannelManager
    ) : RalleriaWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): SynchronizeChannelJobWorker {
            return SynchronizeChannelJobWorker(
                appContext = appContext,
                workerParams = params,
                channelManager = channelManager
            )
        }
    }
}
