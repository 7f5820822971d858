/*
 * Builds a segment-complete event tagged PLAYER_SEGMENT_COMPLETE by packing session id, playhead,
 * stream reference and segment reference into PlayerSegmentData.
 */
package com.ralleria.android.neutron.eden.events

internal data class PlayerSegmentCompleteEvent private constructor(
    private val data: PlayerSegmentData
) : EdenEvent(EventType.PLAYER_SEGMENT_COMPLETE) {

    /**
     * Only public constructor, because the payload one is private.
     */
    constructor(
        playerSessionId: String,
        playhead: Int,
        streamRef: String,
        segmentRef: String
    ) : this(
        PlayerSegmentData(
            playerSessionId,
            playhead,
            streamRef,
            segmentRef
        )
    )
}
