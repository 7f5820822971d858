/*
 * Holds the same payload as the end event but is tagged PLAYER_CONTENT_START. The constructor
 * builds the PlayerContentData from its three arguments.
 */
package com.ralleria.android.neutron.eden.events

data class PlayerContentStartEvent private constructor(
    private val data: PlayerContentData
) : EdenEvent(EventType.PLAYER_CONTENT_START) {

    constructor(
        playerSessionId: String,
        streamRef: String,
        metadata: Any?
    ) : this(PlayerContentData(playerSessionId, streamRef, metadata))
}
