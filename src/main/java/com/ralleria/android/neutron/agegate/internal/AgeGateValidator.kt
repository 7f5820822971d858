/*
 * Checks a birth year against the current year from the time provider. One check limits the age to
 * a plausible range. The other compares the age with the minimum from the app configuration, which
 * is fetched lazily on first use.
 */
package com.ralleria.android.neutron.agegate.internal

import com.zalravio.shared.coroutines.suspendLazy
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject

class AgeGateValidator @Inject constructor(
    private val timeProvider: CurrentTimeProvider,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) {

    companion object {
        private const val MAX_AGE_VALUE = 101
    }

    private val getMinAgeToPass = suspendLazy {
        getAppConfigurationUseCase.execute().ageGatePass
    }

    fun isYearValid(year: Int): Boolean {
        val age = timeProvider.getYear() - year
        // With current year Y, birth years from Y minus 100 up to Y pass, because ages 0 through
        // 100 are accepted.
        return age in 0 until MAX_AGE_VALUE
    }

    suspend fun isAgeValid(year: Int): Boolean {
        val age = timeProvider.getYear() - year
        // The comparison is strict, so an age equal to the configured minimum fails.
        return age > getMinAgeToPass()
    }
}
