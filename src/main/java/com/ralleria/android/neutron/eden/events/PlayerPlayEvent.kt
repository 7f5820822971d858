/*
 * Builds a play event tagged PLAYER_PLAY from session id, playhead and stream reference.
 */
package com.ralleria.android.neutron.eden.events

internal data class PlayerPlayEvent private constructor(
    val data: PlayerPlayData
) : EdenEvent(EventType.PLAYER_PLAY) {

    constructor(
        playerSessionId: String,
        playhead: Int,
        streamRef: String
    ) : this(
        PlayerPlayData(playerSessionId, playhead, streamRef)
    )

    /**
     * Publicly readable payload, compared by value in the event's generated equality.
     */
    data class PlayerPlayData(
        val playerSessionId: String,
        val playhead: Int,
        val streamRef: String
    )
}
