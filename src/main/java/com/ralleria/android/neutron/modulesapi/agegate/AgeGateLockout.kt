/*
 * Declares the age gate attempt counter: consume, reset, read what is left, or lock out.
 */
package com.ralleria.android.neutron.modulesapi.agegate

interface AgeGateLockout {
    fun consumeAttempt()
    fun resetAttempts()
    fun getAttemptsLeft(): Int
    fun lockOut()
}
