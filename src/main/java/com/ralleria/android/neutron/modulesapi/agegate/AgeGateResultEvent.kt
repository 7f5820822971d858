/*
 * The closed set of age gate outcomes: a valid age, a failed attempt, or a lockout.
 */
package com.ralleria.android.neutron.modulesapi.agegate

sealed class AgeGateResultEvent {
    object ValidAgeEvent : AgeGateResultEvent()
    object FailedAttemptEvent : AgeGateResultEvent()
    object LockoutEvent : AgeGateResultEvent()
}
