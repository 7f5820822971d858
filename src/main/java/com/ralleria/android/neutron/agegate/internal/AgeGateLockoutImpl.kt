package com.ralleria.android.neutron.agegate.internal

import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockout
import com.sybenia.shared.datetime.CurrentTimeProvider
import java.util.concurrent.TimeUnit

/**
 * Counts the attempts left and the lockout start of one source, in its AgeGateStorage.
 */
internal class AgeGateLockoutImpl(
    private val storage: AgeGateStorage,
    private val timeProvider: CurrentTimeProvider
) : AgeGateLockout {

    override fun consumeAttempt() = storage.updateRemainingAttempts(getAttemptsLeft() - 1)

    override fun resetAttempts() = storage.updateRemainingAttempts(MAX_ATTEMPTS)

    override fun getAttemptsLeft(): Int = storage.getAttemptsLeft()

    override fun lockOut() = storage.lockOut(timeProvider.getCurrentTimeMillis())

    fun isLockedOut(): Boolean =
        timeProvider.getCurrentTimeMillis() - storage.getBlockedTime() < LOCKOUT_DURATION_MILLIS

    private companion object {
        // The same count that AgeGateStorage starts with.
        const val MAX_ATTEMPTS = 4
        val LOCKOUT_DURATION_MILLIS = TimeUnit.HOURS.toMillis(24)
    }
}
