/*
 * Declares suspending selection of audio and subtitle tracks by string id.
 */
package com.quadafen.android.player.events.pluto

interface TrackApi {
  suspend fun setAudioTrack(trackId: String)

  suspend fun setSubtitleTrack(trackId: String)
}
