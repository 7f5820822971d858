/*
 * Builds an AD_HEARTBEAT event by wrapping its arguments in an AdHeartbeatData payload.
 */
package com.ralleria.android.neutron.eden.events

internal data class AdHeartbeatEvent private constructor(
    private val data: AdHeartbeatData,
) : EdenEvent(eventType = EventType.AD_HEARTBEAT) {
    /**
     * The primary constructor is private, so callers must come through here, passing plain fields
     * that get packed into the payload.
     */
    constructor(
        adPlayhead: Long,
        playerSessionId: String,
        streamRef: String,
        adRef: String,
        creativeRef: String?,
    ): this(
        data = AdHeartbeatData(
            adPlayhead = adPlayhead,
            playerSessionId = playerSessionId,
            streamRef = streamRef,
            adRef = adRef,
            creativeRef = creativeRef,
        )
    )
}
