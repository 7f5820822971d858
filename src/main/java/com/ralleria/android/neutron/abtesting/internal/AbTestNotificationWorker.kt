/*
 * Runs as a WorkManager job that delivers one A/B test notification. It rebuilds an
 * AbTestNotification from the token and start time in its input data. It then posts it as a
 * single-item AbTestNotifications to the URL also carried in the input, and maps the outcome to a
 * WorkManager result. Client HTTP errors and a missing or blank URL end the work as failed, while
 * any other error requests a retry.
 */
package com.ralleria.android.neutron.abtesting.internal

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.ralleria.android.retrofit.isClientHttpErrorCode
import com.ralleria.android.work.RalleriaWorkerFactory
import com.quadafen.playplex.domain.model.AbTestNotification
import com.quadafen.playplex.domain.model.AbTestNotifications
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class AbTestNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val abTestingRepository: AbTestingRepository
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> =
        postAbTestNotification(createAbTestNotification())
            .toSingleDefault(Result.success())
            .onErrorReturn {
                // Errors that repeating would not change are logged and end the work; anything
                // else returns retry so WorkManager reschedules the job.
                when {
                    it.isClientHttpErrorCode() || it is IllegalArgumentException -> {
                        Timber.e(it)
                        Result.failure()
                    }
                    else -> Result.retry()
                }
            }

    private fun postAbTestNotification(abTestNotification: AbTestNotification): Completable {
        val abTestNotifyUrl = inputData.getString("AB_TEST_NOTIFY_URL")

        // A null or blank URL becomes an IllegalArgumentException, which createWork maps to
        // failure rather than retry.
        return if (abTestNotifyUrl.isNullOrBlank()) {
            Completable.error(
                IllegalArgumentException("abTestNotifyUrl cannot be null nor blank")
            )
        } else {
            abTestingRepository.postAbTestNotifications(
                abTestNotifyUrl,
                AbTestNotifications(listOf(abTestNotification))
            )
        }
    }

    private fun createAbTestNotification(): AbTestNotification {
        // Both values are written by AbTestNotificationSenderImpl; a missing one throws at the
        // non-null assertion.
        val notificationToken = inputData.getString("NOTIFICATION_TOKEN")!!
        val startedAt = inputData.getString("STARTED_AT")!!
        return AbTestNotification(notificationToken, startedAt)
    }

    /**
     * Supplies the injected repository, which the worker needs in addition to context and params.
     */
    class Factory @Inject constructor(
        private val abTestingRepository: AbTestingRepository
    ) : RalleriaWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters) =
            AbTestNotificationWorker(appContext, params, abTestingRepository)
    }
}
