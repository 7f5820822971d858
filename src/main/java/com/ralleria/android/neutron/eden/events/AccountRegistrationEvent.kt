/*
 * Event tagged REGISTRATION_STARTED. It reuses AuthStartedData, built from the view, the trigger
 * and a nullable content reference.
 */
package com.ralleria.android.neutron.eden.events

data class AccountRegistrationEvent private constructor(val data: AuthStartedData) :
    EdenEvent(EventType.REGISTRATION_STARTED) {

    constructor(
        view: String,
        trigger: String,
        triggerContentRef: String?
    ) : this(AuthStartedData(view, trigger, triggerContentRef))
}
