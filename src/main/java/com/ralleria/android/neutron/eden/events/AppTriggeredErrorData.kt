/*
 * Error payload naming the error type and view; the RAM and storage figures default to null when
 * not given.
 */
package com.ralleria.android.neutron.eden.events

internal data class AppTriggeredErrorData(
    private val errorType: String,
    private val view: String,
    private val availableRAM: Int? = null,
    private val availableStorage: Int? = null
)
