/*
 * Builds a pause event tagged PLAYER_PAUSE by wrapping the session id, playhead and stream
 * reference in a private StreamData.
 */
package com.ralleria.android.neutron.eden.events

internal data class PlayerPauseEvent private constructor(
    private val data: StreamData
) : EdenEvent(EventType.PLAYER_PAUSE) {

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
