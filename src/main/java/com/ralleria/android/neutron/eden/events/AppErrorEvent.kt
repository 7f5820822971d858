/*
 * Builds an APP_ERROR event whose ErrorData payload is a public property, unlike the private
 * payloads of the ad events.
 */
package com.ralleria.android.neutron.eden.events

internal data class AppErrorEvent private constructor(
    val data: ErrorData
) : EdenEvent(eventType = EventType.APP_ERROR) {
    /**
     * streamData defaults to null, so callers may omit it.
     */
    constructor(
        code: String,
        message: String,
        severityLevel: Int,
        metadata: Any?,
        streamData: StreamData? = null
    ) : this(
        ErrorData(
            code = code,
            message = message,
            severityLevel = severityLevel,
            metadata = metadata,
            streamData = streamData,
        )
    )
}
