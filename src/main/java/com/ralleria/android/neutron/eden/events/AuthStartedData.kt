/*
 * Records where auth started: the view, the trigger, and a trigger content reference that may be
 * null.
 */
package com.ralleria.android.neutron.eden.events

data class AuthStartedData(
    val view: String,
    val trigger: String,
    val triggerContentRef: String?
)
