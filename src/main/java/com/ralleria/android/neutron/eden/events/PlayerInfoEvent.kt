/*
 * Reports player details as a PLAYER_INFO event. Unlike the other events, its data field and
 * nested record are public, so callers can read the payload directly.
 */
package com.ralleria.android.neutron.eden.events

data class PlayerInfoEvent private constructor(val data: PlayerInfoData) : EdenEvent(EventType.PLAYER_INFO) {

    constructor(
        playerSessionId: String,
        streamRef: String,
        playerVersion: String,
        autoplay: Boolean,
        playerState: String
    ) : this(
        PlayerInfoData(
            playerSessionId,
            streamRef,
            playerVersion,
            autoplay,
            playerState
        )
    )

    /**
     * streamRef is nullable here, but the secondary constructor takes a non-null String, so events
     * built through it hold a value. The player version is stored under the name version.
     */
    data class PlayerInfoData(
        val playerSessionId: String,
        val streamRef: String?,
        val version: String,
        val autoplay: Boolean,
        val playerState: String
    )
}
