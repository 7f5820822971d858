/*
 * Payload pairing the view name with the errors a user's input triggered.
 */
package com.ralleria.android.neutron.eden.events

internal data class UserInputTriggeredErrorData(
    private val errors: List<ErrorTypeData>,
    private val view: String
)
