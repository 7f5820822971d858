/*
 * Tags a PlayerContentData payload as PLAYER_CONTENT_END. The public constructor builds that
 * payload from session id, stream and nullable metadata.
 */
package com.ralleria.android.neutron.eden.events

data class PlayerContentEndEvent private constructor(private val data: PlayerContentData) :
    EdenEvent(EventType.PLAYER_CONTENT_END) {

    constructor(
        playerSessionId: String,
        streamRef: String,
        metadata: Any?
    ) : this(PlayerContentData(playerSessionId, streamRef, metadata))
}
