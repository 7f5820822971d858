/*
 * Marks the start of content buffering as a PLAYER_CONTENT_BUFFERING_START event. The public
 * constructor packs session id, playhead, stream and optional segment into a private nested
 * record.
 */
package com.ralleria.android.neutron.eden.events

data class PlayerContentBufferingStartEvent private constructor(
    private val data: ContentBufferData
) : EdenEvent(EventType.PLAYER_CONTENT_BUFFERING_START) {

    constructor(
        playerSessionId: String,
        playhead: Int,
        streamRef: String,
        segmentRef: String?
    ) : this(ContentBufferData(playerSessionId, playhead, streamRef, segmentRef))

    /**
     * Unlike the end event's record, it carries no quality value, and segmentRef may be null.
     */
    private data class ContentBufferData(
        private val playerSessionId: String,
        private val playhead: Int,
        private val streamRef: String,
        private val segmentRef: String?
    )
}
