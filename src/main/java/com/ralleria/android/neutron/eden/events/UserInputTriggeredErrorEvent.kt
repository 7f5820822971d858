/*
 * Error event whose public constructor takes view and errors and wraps them in the internal
 * payload, which callers never see.
 */
package com.ralleria.android.neutron.eden.events

data class UserInputTriggeredErrorEvent private constructor(
    private val data: UserInputTriggeredErrorData
) :
    EdenEvent(EventType.ERROR_USER_INPUT_TRIGGERED) {
    constructor(view: String, errors: List<ErrorTypeData>) : this(
        UserInputTriggeredErrorData(
            errors,
            view
        )
    )
}
