/*
 * Builds an AD_START event with its own nested payload type, which records the ad's length instead
 * of a playhead and requires a non-null creativeRef.
 */
package com.ralleria.android.neutron.eden.events

internal data class AdStartEvent private constructor(
    private val data: AdStartData,
) : EdenEvent(eventType = EventType.AD_START) {
    /**
     * mgid is stored as streamRef; metadata has no default, so callers must pass it explicitly,
     * even when it is null.
     */
    constructor(
        adRef: String,
        length: Long,
        mgid: String,
        playerSessionId: String,
        creativeRef: String,
        metadata: Any?,
    ): this(
        data = AdStartData(
            adRef = adRef,
            length = length,
            streamRef = mgid,
            playerSessionId = playerSessionId,
            creativeRef = creativeRef,
            metadata = metadata,
        )
    )

    /**
     * Private to this event, so only the secondary constructor above can create this payload.
     */
    private data class AdStartData(
        private val adRef: String,
        private val length: Long,
        private val playerSessionId: String,
        private val streamRef: String,
        private val creativeRef: String,
        private val metadata: Any?,
    )
}
