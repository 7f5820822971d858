/*
 * Builds a progress-marker event tagged PLAYER_PROGRESS_MARKER. Unlike the pause, play, seek and
 * stop events, it carries no playhead, only a session id, a stream reference and metadata.
 */
package com.ralleria.android.neutron.eden.events

internal data class PlayerProgressMarkerEvent private constructor(
    private val data: StreamProgressData
) : EdenEvent(EventType.PLAYER_PROGRESS_MARKER) {

    constructor(
        playerSessionId: String,
        streamRef: String,
        metadata: Any?
    ) : this(
        StreamProgressData(
            playerSessionId,
            streamRef,
            metadata
        )
    )

    /**
     * Metadata may be null and of any type, and it is compared by equals.
     */
    private data class StreamProgressData(
        private val playerSessionId: String,
        private val streamRef: String,
        private val metadata: Any?
    )
}
