/*
 * Names the UI element and the reason for an error.
 */
package com.ralleria.android.neutron.eden.events

data class ErrorTypeData(
    private val uiElement: String,
    private val errorReason: String
)
