/*
 * Builds an AD_PAUSE event whose AdData payload leaves metadata and destinationUrl at their null
 * defaults.
 */
package com.ralleria.android.neutron.eden.events

internal data class AdPauseEvent private constructor(
    private val data: AdData,
) : EdenEvent(eventType = EventType.AD_PAUSE) {
    /**
     * The mgid argument is stored as the payload's streamRef.
     */
    constructor(
        adRef: String,
        adPlayhead: Long,
        mgid: String,
        playerSessionId: String,
        creativeRef: String?,
    ): this(
        data = AdData(
            adPlayhead = adPlayhead,
            playerSessionId = playerSessionId,
            streamRef = mgid,
            adRef = adRef,
            creativeRef = creativeRef,
        )
    )
}
