/*
 * Builds an AD_PLAY event carrying an AdData payload; metadata and destinationUrl stay at their
 * null defaults.
 */
package com.ralleria.android.neutron.eden.events

internal data class AdPlayEvent private constructor(
    private val data: AdData
) : EdenEvent(eventType = EventType.AD_PLAY) {
    /**
     * Parameter order differs from AdPauseEvent's, so callers need matching positions or named
     * arguments.
     */
    constructor(
        playerSessionId: String,
        streamRef: String,
        adRef: String,
        adPlayhead: Long,
        creativeRef: String?
    ) : this(
        data = AdData(
            adPlayhead = adPlayhead,
            playerSessionId = playerSessionId,
            streamRef = streamRef,
            adRef = adRef,
            creativeRef = creativeRef,
        )
    )
}
