/*
 * Builds a player stream info event. The public constructor takes flat stream fields, wraps them
 * in a nested data holder and passes that to the private constructor. The private constructor tags
 * the event with the PLAYER_STREAM_INFO type through the EdenEvent base. Text and audio track
 * details live in their own nested classes, and either track may be null.
 */
package com.ralleria.android.neutron.eden.events

data class PlayerStreamInfoEvent private constructor(val data: PlayerStreamInfoData) : EdenEvent(EventType.PLAYER_STREAM_INFO) {

  /**
   * Holds the event payload; apart from playerSessionId, playhead and the two Boolean flags, every
   * field may be null.
   */
  data class PlayerStreamInfoData(
    val playerSessionId: String,

    val playhead: Int,

    /**
     * sometimes is absent, then we pass null
     */
    val streamRef: String?,

    val serverSideAd: Boolean,
    /**
     * is thumbnail preview enabled
     */
    val thumbnailPreview: Boolean,

    /**
     * CDN that serves stream
     */
    val cdnVendor: String?,

    val textTrack: TextTrackMetadata?,
    val audioTrack: AudioTrackMetadata?
  ) {
    /**
     * Every text track field is nullable, so a track may be reported with only some details known.
     */
    data class TextTrackMetadata(
      val language: String?,

      val trackType: String?,

      /**
       * if enabled it's true, otherwise false
       */
      val enabled: Boolean?
    )

    data class AudioTrackMetadata(
      val language: String?,
      val audioDescription: Boolean?
    )
  }

  /**
   * Same constructor as for  PlayerStreamInfoData
   */
  constructor(
    playerSessionId: String,
    playhead: Int,
    streamRef: String?,
    serverSideAd: Boolean,
    thumbnailPreview: Boolean,
    cdnVendor: String?,
    textTrack: PlayerStreamInfoData.TextTrackMetadata?,
    audioTrack: PlayerStreamInfoData.AudioTrackMetadata?
  ) : this(
    PlayerStreamInfoData(
      playerSessionId,
      playhead,
      streamRef,
      serverSideAd,
      thumbnailPreview,
      cdnVendor,
      textTrack,
      audioTrack
    )
  )
}
