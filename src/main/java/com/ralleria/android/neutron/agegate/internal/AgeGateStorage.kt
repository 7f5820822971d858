/*
 * Keeps the age-gate lockout start time and remaining attempts in a private SharedPreferences
 * file, read and written through sharedPref delegates. Both keys include the simple class name of
 * the source component, so different source classes get separate entries. Factory.create opens the
 * file from a Context.
 */
package com.ralleria.android.neutron.agegate.internal

import android.content.Context
import android.content.SharedPreferences
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref

internal class AgeGateStorage(
    override val sharedPreferences: SharedPreferences,
    source: SourceComponent
) : SharedPreferencesHolder {

    /**
     * Holds the lockout start in milliseconds, or 0 when no lockout has been stored.
     */
    private var ageGateLockOutTime by sharedPref(
        key = "ageGate${source::class.java.simpleName}LockOutStartInMillis",
        defaultValue = 0L
    )

    /**
     * Reads as 4 until a count has been written for this source.
     */
    private var ageGateLockOutAttemptsLeft by sharedPref(
        key = "ageGate${source::class.java.simpleName}}AttemptsLeft",
        defaultValue = 4
    )

    companion object Factory {
        private const val PREFERENCES_NAME = "AgeGateLockout"

        fun create(source: SourceComponent, context: Context): AgeGateStorage = AgeGateStorage(
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE),
            source
        )
    }

    fun lockOut(lockOutTime: Long) {
        ageGateLockOutTime = lockOutTime
    }

    fun getBlockedTime(): Long = ageGateLockOutTime

    fun getAttemptsLeft() = ageGateLockOutAttemptsLeft

    fun updateRemainingAttempts(attempts: Int) {
        ageGateLockOutAttemptsLeft = attempts
    }
}
