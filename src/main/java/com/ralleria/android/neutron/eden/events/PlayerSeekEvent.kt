/*
 * Builds a seek event tagged PLAYER_SEEK, wrapping session id, playhead and stream reference in a
 * publicly readable StreamData.
 */
package com.ralleria.android.neutron.eden.events

internal data class PlayerSeekEvent private constructor(
    val data: StreamData
) : EdenEvent(EventType.PLAYER_SEEK) {

    constructor(
        playerSessionId: String,
        playhead: Int,
        streamRef: String
    ) : this(
        StreamData(
            playerSessionId,
            playhead,
            streamRef
        )
    )
}
