/*
 * Marks the end of content buffering as a PLAYER_CONTENT_BUFFERING_END event. The public
 * constructor packs session id, playhead, stream, optional segment and current quality into one
 * private nested record.
 */
package com.ralleria.android.neutron.eden.events

data class PlayerContentBufferingEndEvent private constructor(
    private val data: ContentBufferData
) : EdenEvent(EventType.PLAYER_CONTENT_BUFFERING_END) {

    constructor(
        playerSessionId: String,
        playhead: Int,
        streamRef: String,
        segmentRef: String?,
        currentQuality: String
    ) : this(
        ContentBufferData(
            playerSessionId,
            playhead,
            streamRef,
            segmentRef,
            currentQuality
        )
    )

    /**
     * Private to this event and separate from the start event's record of the same name, adding
     * currentQuality. Only segmentRef may be null.
     */
    private data class ContentBufferData(
        private val playerSessionId: String,
        private val playhead: Int,
        private val streamRef: String,
        private val segmentRef: String?,
        private val currentQuality: String
    )
}
