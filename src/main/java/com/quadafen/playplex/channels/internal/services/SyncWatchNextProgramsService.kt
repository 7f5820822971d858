/*
 * Runs a persisted, daily JobScheduler job that syncs Watch Next programs. schedule() writes a
 * needs-initialization flag into the job extras, and onStartJob reads that flag back. When the
 * flag is set, onStartJob loads configuration, runs the stored-programs sync and then the
 * new-programs sync on the io scheduler, and calls jobFinished from the main thread. The only
 * subscription sits in a CompositeDisposable that onStopJob disposes to cancel work in progress.
 */
package com.quadafen.playplex.channels.internal.services

import android.app.AlarmManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.shared.android.ktx.jobScheduler
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.quadafen.playplex.channels.internal.usecases.SyncNewWatchNextProgramsUseCase
import com.quadafen.playplex.channels.internal.usecases.SyncStoredWatchNextProgramsUseCase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(JobService::class)
internal class SyncWatchNextProgramsService : Hilt_SyncWatchNextProgramsService() {

    @Inject
    lateinit var configurationLoader: ConfigurationLoader

    @Inject
    lateinit var exceptionLogger: BaseExceptionHandler

    @Inject
    internal lateinit var syncNewWatchNextProgramsUseCase: SyncNewWatchNextProgramsUseCase

    @Inject
    internal lateinit var syncStoredWatchNextProgramsUseCase: SyncStoredWatchNextProgramsUseCase

    private val syncWatchNextDisposables = CompositeDisposable()

    override fun onStartJob(params: JobParameters): Boolean {
        Timber.d("onStartJob")

        // A job whose extras lack the flag is treated as needing initialization.
        val needsInitialization = params.extras.getBoolean(NEEDS_INITIALIZATION, true)

        // With the flag false the job does no sync and reports failure, so JobScheduler
        // reschedules it under the backoff policy, which matches the schedule() default.
        if (!needsInitialization) {
            Timber.d("Configuration not loaded, stopping Job")

            /*
             * Mark it as failed to try later.
             */

            jobFinished(params, true)
            return true
        }

        // Both use cases are subscribed to only when the chain below subscribes.
        val syncWatchNextUseCase = syncStoredWatchNextProgramsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }

        val prepareWatchNextUseCase = syncNewWatchNextProgramsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }

        // Configuration loading must succeed before either sync starts, because flatMapObservable
        // waits for the Single's value.
        syncWatchNextDisposables += initializationStep(needsInitialization)
            .flatMapObservable {
                // concatWith subscribes to the new-programs sync only after the stored-programs
                // sync completes. An error in any step skips the rest and goes to onError, which
                // reschedules the job with backoff.
                return@flatMapObservable syncWatchNextUseCase
                    .concatWith(prepareWatchNextUseCase)
            }
            .subscribeBy(onError = {

                exceptionLogger.handleException(it.message ?: "", it)

                /*
                 * NB: calling `jobFinished(params, true)`
                 * reschedules job according with its backoff policy.
                 */
                jobFinished(params, true)
            },
                onComplete = {
                    Timber.d("sync watch next finished")

                    jobFinished(params, false)
                })

        // Returning true keeps the job alive until one of the jobFinished calls above runs.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Timber.d("onStopJob")

        syncWatchNextDisposables.dispose()

        // Disposing cancels the running chain, and returning true asks JobScheduler to reschedule
        // the job.
        return true
    }

    /**
     * Maps the loaded configuration to a plain Any so both branches share the type Single<Any>,
     * since the caller cares only that it succeeds.
     */
    private fun initializationStep(needsInitialization: Boolean): Single<Any> {
        return if (needsInitialization) {
            configurationLoader.load()
                .map { Any() }
        } else {
            Single.just(Any())
        }
    }

    companion object {

        private const val NEEDS_INITIALIZATION = "needs_initialization"
        /**
         * One day in milliseconds, the period between runs.
         */
        private const val SYNC_FREQUENCY_INTERVAL = AlarmManager.INTERVAL_DAY
        /**
         * 300000 ms, or five minutes, which the exponential policy doubles per failure: 5, 10,
         * then 20 minutes.
         */
        private const val BACKOFF_INTERVAL = 5L * 60L * 1000L

        /**
         * @param needsInitialization if true, the job will load configuration first,
         * otherwise it is rescheduled without syncing.
         */
        fun schedule(context: Context, needsInitialization: Boolean = false) {
            // A fixed id means a later schedule() replaces the pending job and its flag instead of
            // adding a second job.
            val jobId = 504
            val extras = PersistableBundle().apply {
                putBoolean(NEEDS_INITIALIZATION, needsInitialization)
            }

            val jobInfo = JobInfo.Builder(jobId, ComponentName(context, SyncWatchNextProgramsService::class.java))
                .setBackoffCriteria(BACKOFF_INTERVAL, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .setPeriodic(SYNC_FREQUENCY_INTERVAL)
                .setPersisted(true)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()

            context.jobScheduler.schedule(jobInfo)
        }
    }
}
