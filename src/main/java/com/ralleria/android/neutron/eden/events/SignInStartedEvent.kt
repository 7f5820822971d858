/*
 * Records a started sign-in as a SIGN_IN_STARTED event with a view, a trigger and an optional
 * trigger content reference.
 */
package com.ralleria.android.neutron.eden.events

data class SignInStartedEvent private constructor(
        private val data: AuthStartedData
) : EdenEvent(EventType.SIGN_IN_STARTED) {

    constructor(view: String, trigger: String, triggerContentRef: String?)
            : this(AuthStartedData(view, trigger, triggerContentRef))
}
