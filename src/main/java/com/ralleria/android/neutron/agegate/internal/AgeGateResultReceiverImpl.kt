/*
 * Decides the outcome of an age-gate submission. Each submit spends one lockout attempt before the
 * birth year is checked, then sends exactly one event through the callback. A valid age sends
 * ValidAgeEvent and resets the attempts. An invalid age sends FailedAttemptEvent while attempts
 * remain, or locks out and sends LockoutEvent once none are left.
 */
package com.ralleria.android.neutron.agegate.internal

import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockout
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultReceiver
import javax.inject.Inject

internal class AgeGateResultReceiverImpl @Inject constructor(
    private val ageGateLockOut: AgeGateLockout,
    private val ageGateValidator: AgeGateValidator
) :
    AgeGateResultReceiver {

    override fun isYearValid(year: Int) = ageGateValidator.isYearValid(year)

    override suspend fun onSubmit(year: Int, ageGateEvent: (AgeGateResultEvent) -> Unit) {
        // The attempt is used before validation, so the check below counts this one too. For
        // example, with one attempt left, a wrong year brings the count to 0 and triggers the
        // lockout.
        ageGateLockOut.consumeAttempt()
        val isAgeValid = ageGateValidator.isAgeValid(year)

        if (isAgeValid) {
            ageGateEvent(AgeGateResultEvent.ValidAgeEvent)
            ageGateLockOut.resetAttempts()
        } else {
            if (ageGateLockOut.getAttemptsLeft() <= 0) {
                lockOut()
                ageGateEvent(AgeGateResultEvent.LockoutEvent)
            } else {
                ageGateEvent(AgeGateResultEvent.FailedAttemptEvent)
            }
        }
    }

    private fun lockOut() {
        ageGateLockOut.lockOut()
        // Attempts are reset right after locking, so the counter starts fresh afterwards.
        ageGateLockOut.resetAttempts()
    }
}
