/*
 * Runs a one-off JobScheduler job that pushes one episode's playback state to the Watch Next
 * channel. schedule() packs the episode id, playback position and session length into the job
 * extras. onStartJob reads them back, runs the update use case on the io scheduler, and calls
 * jobFinished on the main thread. It retries on failure except when channels are unsupported. The
 * single Disposable lets onStopJob cancel an update in progress.
 */
package com.quadafen.playplex.channels.internal.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.shared.android.ktx.jobScheduler
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.modulesapi.exceptions.ChannelsNotSupportedException
import com.quadafen.playplex.channels.internal.usecases.UpdateWatchNextChannelUseCase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(JobService::class)
internal class UpdateWatchNextChannelService : Hilt_UpdateWatchNextChannelService() {

    @Inject
    lateinit var exceptionLogger: BaseExceptionHandler

    @Inject
    internal lateinit var updateWatchNextChannelUseCase: UpdateWatchNextChannelUseCase
    /**
     * Set by each onStartJob so onStopJob can cancel the update in flight.
     */
    private var updateWatchNextDisposable: Disposable? = null

    override fun onStartJob(params: JobParameters): Boolean {
        Timber.tag(TAG).d("onStartJob")
        // A missing episode id becomes an empty string, and missing ints read as 0.
        val episodeId = params.extras.getString(EXTRA_EPISODE_ID) ?: ""
        val playbackPosition = params.extras.getInt(EXTRA_PLAYBACK_POSITION)
        val sessionLength = params.extras.getInt(EXTRA_SESSION_LENGTH)
        // An unsupported-channels error ends the job without retry, since running again cannot
        // help, while any other error reschedules it with backoff.
        updateWatchNextDisposable = updateWatchNextChannelUseCase.execute(
            episodeId,
            playbackPosition,
            sessionLength
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {

                    exceptionLogger.handleException(it.message ?: "", it)

                    if (it is ChannelsNotSupportedException)
                        jobFinished(params, false)
                    else
                        jobFinished(params, true)
                },
                onSuccess = { programId ->
                    Timber.tag(TAG).d("jobFinished: programId = %s", programId)
                    jobFinished(params, false)
                }
            )

        // Returning true keeps the job alive until jobFinished is called from the subscription.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Timber.tag(TAG).d("onStopJob")

        updateWatchNextDisposable?.dispose()
        // Asks JobScheduler to run the cancelled update again.
        return true
    }

    companion object {

        /**
         * Five minutes in milliseconds, doubled on each retry by the exponential policy.
         */
        private const val BACKOFF_INTERVAL = 5L * 60L * 1000L
        private const val TAG = "UpdateWatchNextChannelService"
        private const val EXTRA_EPISODE_ID = "$TAG.EXTRA_EPISODE_ID"
        private const val EXTRA_PLAYBACK_POSITION = "$TAG.EXTRA_PLAYBACK_POSITION"
        private const val EXTRA_SESSION_LENGTH = "$TAG.EXTRA_SESSION_LENGTH"

        fun schedule(context: Context, episodeId: String, playbackPosition: Int, sessionLength: Int) {
            // A fixed id means scheduling again replaces a pending update, so only the newest
            // position is sent.
            val jobId = 503
            val extras = PersistableBundle().apply {
                putString(EXTRA_EPISODE_ID, episodeId)
                putInt(EXTRA_PLAYBACK_POSITION, playbackPosition)
                putInt(EXTRA_SESSION_LENGTH, sessionLength)
            }

            // Zero latency and a zero override deadline make the job run at once, and the deadline
            // lets it start even before the network requirement is met.
            val jobInfo = JobInfo.Builder(jobId, ComponentName(context, UpdateWatchNextChannelService::class.java))
                .setMinimumLatency(0)
                .setOverrideDeadline(0)
                .setBackoffCriteria(BACKOFF_INTERVAL, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()

            context.jobScheduler.schedule(jobInfo)
        }
    }
}
