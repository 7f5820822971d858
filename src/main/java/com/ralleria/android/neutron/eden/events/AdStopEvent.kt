/*
 * Builds an AD_STOP event; unlike pause and play, it forwards the caller's metadata into the
 * AdData payload, while destinationUrl stays null.
 */
package com.ralleria.android.neutron.eden.events

internal data class AdStopEvent private constructor(
    private val data: AdData
) : EdenEvent(eventType = EventType.AD_STOP) {
    /**
     * The mgid argument becomes the payload's streamRef.
     */
    constructor(
        adRef: String,
        adPlayhead: Long,
        mgid: String,
        playerSessionId: String,
        creativeRef: String?,
        metadata: Any?
    ) : this(
        data = AdData(
            adRef = adRef,
            adPlayhead = adPlayhead,
            streamRef = mgid,
            playerSessionId = playerSessionId,
            creativeRef = creativeRef,
            metadata = metadata
        )
    )
}
