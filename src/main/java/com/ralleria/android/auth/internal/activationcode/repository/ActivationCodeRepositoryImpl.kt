/*
 * Runs each ActivationCodeService call inside networkResultMapper.mapException: once to generate
 * activation data, and repeatedly to poll a code's sign-in status. Polling is a cold flow. Each
 * collection starts from NOT_STARTED and sends the last seen status with every request. It emits
 * only changes and stops at a terminal status. It also stops after four AuthSuiteExceptions with
 * no status change between them, and the fourth is rethrown to the collector.
 */
package com.ralleria.android.auth.internal.activationcode.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.error.model.AuthSuiteException
import com.ralleria.android.auth.internal.activationcode.gateway.ActivationCodeService
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

internal class ActivationCodeRepositoryImpl @Inject constructor(
    val activationCodeService: ActivationCodeService,
    private val networkResultMapper: NetworkResultMapper
) : ActivationCodeRepository {

    override suspend fun generateActivationData(
        entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?,
        mvpdCode: String?
    ) = networkResultMapper.mapException {
        activationCodeService.generateActivationData(
            ActivationDataInputEntity(
                entryPoint,
                mvpdCode
            )
        )
    }

    /**
     * No work happens until the flow is collected. No delay follows a successful poll, whether or
     * not the status changed.
     */
    override fun getActivationCodeStatusUpdates(activationCode: String, logoSchema: LogoSchema) = flow {
        var lastFetchedStatus = ActivationCodeStatusEntity.SignInStatus.NOT_STARTED
        var errorCount = 0

        // The catch rethrows as soon as errorCount reaches the limit, so the count check here
        // never ends the loop. Normal completion happens only on a terminal status.
        while (!lastFetchedStatus.isTerminal && errorCount < ERROR_COUNT_LIMIT) {
            try {
                val activationCodeStatusEntity = networkResultMapper.mapException {
                    activationCodeService.getActivationCodeStatus(
                        activationCode,
                        lastFetchedStatus,
                        logoSchema
                    )
                }

                // Only a changed status is emitted and clears the error count
                if (lastFetchedStatus != activationCodeStatusEntity.signInStatus) {
                    emit(activationCodeStatusEntity)
                    lastFetchedStatus = activationCodeStatusEntity.signInStatus
                    errorCount = 0
                }
            } catch (e: AuthSuiteException) {
                errorCount += 1

                // Retry with a linearly growing delay until the limit is reached
                if (errorCount == ERROR_COUNT_LIMIT) {
                    throw e
                } else {
                    // Example: errors one, two and three wait 1000, 2000 and 3000 ms; the fourth
                    // rethrows without waiting.
                    delay(BASE_DELAY_MS * errorCount)
                }
            }
        }
    }

    private companion object {
        const val ERROR_COUNT_LIMIT = 4
        const val BASE_DELAY_MS = 1000L
    }
}
