/*
 * Checks on the calling thread whether the app configuration use case finishes within a time
 * limit. A data-source failure or a timeout becomes false, and any other exception is rethrown to
 * the caller.
 */
package com.ralleria.android.neutron.bento.internal

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.error.DataSourceException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class AppConfigurationAvailabilityProvider @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) {

    // The app configuration counts as available only if it loads within one second.
    fun isAvailable(): Boolean {
        // runBlocking holds the calling thread until the load finishes or the timeout fires, so a
        // caller on the main thread waits up to that long.
        return runBlocking {
            try {
                runBlocking { withTimeout(1000) { getAppConfigurationUseCase.execute() } }
                true
            } catch (exception: Exception) {
                // Only these two exception types mean unavailable.
                when (exception) {
                    is DataSourceException,
                    is TimeoutCancellationException -> false
                    else -> throw exception
                }
            }
        }
    }
}
