/*
 * Tags a StreamData payload of session id, playhead and stream as PLAYER_HEARTBEAT. The public
 * constructor passes the three values to StreamData in that order.
 */
package com.ralleria.android.neutron.eden.events

data class PlayerHeartbeatEvent private constructor(private val data: StreamData) :
    EdenEvent(EventType.PLAYER_HEARTBEAT) {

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
