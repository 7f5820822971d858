/*
 * Uploads analytics ids as a one-time WorkManager job that needs a network connection.
 * scheduleSendingAnalyticsIds packs the ids into the job's input Data, and doWork unpacks them
 * with the same keys. doWork then asks ShouldSendDecisionMaker whether this exact set was already
 * sent, sends it through AnalyticsIdsRepository and records it as sent. Errors decide whether the
 * job finishes, gives up or retries. Factory builds the worker with its dependencies, since
 * WorkManager only passes the context and parameters.
 */
package com.ralleria.android.auth.internal.analytics.repository

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.retrofit.isClientHttpErrorCode
import com.ralleria.android.work.RalleriaWorkerFactory

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import timber.log.Timber

class AnalyticsIdsSenderWorker(
        appContext: Context,
        workerParameters: WorkerParameters,
        private val analyticsIdsRepository: AnalyticsIdsRepository,
        private val shouldSendDecisionMaker: ShouldSendDecisionMaker,
        private val networkErrorModelConverter: NetworkErrorModelConverter
) : CoroutineWorker(appContext, workerParameters) {

    /**
     * The ids are marked as sent only after sendAnalyticsIdentifiers returns, so a send that
     * throws leaves the last-sent record unchanged and the retry sends them again. A set already
     * recorded as sent finishes with success without any network call.
     */
    override suspend fun doWork(): Result {
        val analyticsIdsInputEntity = createAnalyticsIdsInputEntity(inputData)
        return try {
            if (shouldSendDecisionMaker.shouldSendIds(analyticsIdsInputEntity)) {
                analyticsIdsRepository.sendAnalyticsIdentifiers(analyticsIdsInputEntity)
                shouldSendDecisionMaker.markIdsAsSent(analyticsIdsInputEntity)
            }
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Client HTTP errors end the job without retry; anything else, such as a connection
            // failure, ends in retry with the linear backoff from createWorkRequest.
            if (e.isClientHttpErrorCode()) {
                val errorModel = networkErrorModelConverter.toNetworkErrorUiModel(e)
                if (errorModel is NetworkErrorModel.ServerResponse
                        && errorModel.errorCode == AuthSuiteBackendError.Code.UNAVAILABLE) {
                    // The backend answered UNAVAILABLE -> worker finishes with success
                    Result.success()
                } else {
                    // Any other client error is logged and not retried
                    Timber.e(e)
                    Result.failure()
                }
            } else {
                Result.retry()
            }
        }
    }

    /**
     * Rebuilds the entity from the keys written by createInputData. The Adjust part exists only
     * when both of its ids are present, so a lone id is dropped and adjust is null.
     */
    private fun createAnalyticsIdsInputEntity(inputData: Data): AnalyticsIdsInputEntity {
        val adobeMarketingId = inputData.getString(KEY_ANALYTICS_ADOBE_MARKETING_CLOUD_ID)
        val adjustId = inputData.getString(KEY_ANALYTICS_ADJUST_ID)
        val gpsAdid = inputData.getString(KEY_ANALYTICS_ADJUST_GPS_ADID)

        val adjustInputEntity = if (adjustId != null && gpsAdid != null) AdjustInputEntity(adjustId, gpsAdid) else null
        return AnalyticsIdsInputEntity(adobeMarketingId, adjustInputEntity)
    }

    companion object {
        private const val KEY_ANALYTICS_ADOBE_MARKETING_CLOUD_ID = "AdobeMarketingCloudId"
        private const val KEY_ANALYTICS_ADJUST_ID = "AdjustId"
        private const val KEY_ANALYTICS_ADJUST_GPS_ADID = "AdjustGpsAdid"
        /**
         * Unique work name: with REPLACE in scheduleSendingAnalyticsIds at most one upload job
         * exists, and scheduling again cancels any pending or running one in favour of the newest
         * ids.
         */
        private const val WORK_NAME = "SendStoredAnalyticsIdsJob"
        private const val INITIAL_DELAY_IN_SECONDS = 5L
        /**
         * With LINEAR backoff the wait grows by this step each attempt: about 10, 20, then 30
         * seconds after the first, second and third retry.
         */
        private const val BACKOFF_DELAY_IN_SECONDS = 10L

        private fun createNetworkRequiredConstraint(): Constraints {
            return Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
        }

        /**
         * A null adjust writes null under both Adjust keys, which createAnalyticsIdsInputEntity
         * reads back as no Adjust entity.
         */
        private fun createInputData(analyticsIdsInputEntity: AnalyticsIdsInputEntity): Data {
            return Data.Builder()
                    .apply {
                        putString(KEY_ANALYTICS_ADOBE_MARKETING_CLOUD_ID, analyticsIdsInputEntity.adobeMarketingCloudId)
                        putString(KEY_ANALYTICS_ADJUST_ID, analyticsIdsInputEntity.adjust?.adid)
                        putString(KEY_ANALYTICS_ADJUST_GPS_ADID, analyticsIdsInputEntity.adjust?.gpsAdid)
                    }
                    .build()
        }

        private fun createWorkRequest(analyticsIdsInputEntity: AnalyticsIdsInputEntity): OneTimeWorkRequest {
            val networkConstraint = createNetworkRequiredConstraint()
            val inputData = createInputData(analyticsIdsInputEntity)

            return OneTimeWorkRequestBuilder<AnalyticsIdsSenderWorker>().apply {
                setConstraints(networkConstraint)
                setInputData(inputData)

                // The job starts no earlier than five seconds after enqueueing, and only once a
                // network connection is available.
                setInitialDelay(INITIAL_DELAY_IN_SECONDS, TimeUnit.SECONDS)
                setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        TimeUnit.SECONDS.toMillis(BACKOFF_DELAY_IN_SECONDS),
                        TimeUnit.MILLISECONDS
                )
            }.build()
        }

        fun scheduleSendingAnalyticsIds(workManager: WorkManager, analyticsIdsInputEntity: AnalyticsIdsInputEntity) {
            val workRequest = createWorkRequest(analyticsIdsInputEntity)
            workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, workRequest)
        }
    }

    class Factory(
            private val analyticsIdsRepository: AnalyticsIdsRepository,
            private val shouldSendDecisionMaker: ShouldSendDecisionMaker,
            private val networkErrorModelConverter: NetworkErrorModelConverter
    ) : RalleriaWorkerFactory {

        /**
         * Each call returns a new worker that shares the factory's repository, decision maker and
         * converter; only context and params differ per job.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return AnalyticsIdsSenderWorker(
                    appContext,
                    params,
                    analyticsIdsRepository,
                    shouldSendDecisionMaker,
                    networkErrorModelConverter
            )
        }
    }
}
