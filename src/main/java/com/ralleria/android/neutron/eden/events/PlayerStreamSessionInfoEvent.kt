/*
 * Builds a PLAYER_STREAM_SESSION_INFO event, wrapping a session id and untyped metadata in a
 * private holder.
 */
package com.ralleria.android.neutron.eden.events

data class PlayerStreamSessionInfoEvent private constructor(
  private val data: PlayerStreamSessionInfoData
) : EdenEvent(EventType.PLAYER_STREAM_SESSION_INFO) {

  /**
   * Metadata may be any non-null value.
   */
  constructor(playerSessionId: String, metadata: Any) : this(
    PlayerStreamSessionInfoData(
      playerSessionId,
      metadata
    )
  )

  private data class PlayerStreamSessionInfoData(
    private val playerSessionId: String,
    private val metadata: Any
  )
}
