/*
 * Builds a stop event tagged PLAYER_STOP, wrapping session id, playhead and stream reference in a
 * publicly readable StreamData.
 */
package com.ralleria.android.neutron.eden.events

internal data class PlayerStopEvent private constructor(
    val data: StreamData
) : EdenEvent(EventType.PLAYER_STOP) {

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
