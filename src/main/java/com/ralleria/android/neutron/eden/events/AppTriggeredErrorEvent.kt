/*
 * Builds an ERROR_APP_TRIGGERED event from a view, an error type and optional RAM and storage
 * figures, held in a private data holder.
 */
package com.ralleria.android.neutron.eden.events

data class AppTriggeredErrorEvent private constructor(
    private val data: AppTriggeredErrorData
) : EdenEvent(EventType.ERROR_APP_TRIGGERED) {

    /**
     * Takes view before errorType but passes them to the data holder in the opposite order, so
     * callers must follow this signature.
     */
    constructor(
        view: String,
        errorType: String,
        availableRAM: Int? = null,
        availableStorage: Int? = null
    ) : this(
        AppTriggeredErrorData(errorType, view, availableRAM, availableStorage)
    )
}
