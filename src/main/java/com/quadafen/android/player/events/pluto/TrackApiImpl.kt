/*
 * Wraps raw string track ids in typed AudioTrackId or SubtitleTrackId values and hands them to the
 * shared track handler.
 */
package com.quadafen.android.player.events.pluto

import com.quadafen.android.player.events.shared.handler.track.TrackHandler

import javax.inject.Inject
import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId

class TrackApiImpl @Inject constructor(
  private val trackHandler: TrackHandler,
) : TrackApi {

  override suspend fun setAudioTrack(trackId: String) {
    // The string is wrapped as given, with no trimming or empty check here.
    trackHandler.selectAudioTrack(AudioTrackId(trackId))
  }

  override suspend fun setSubtitleTrack(trackId: String) {
    trackHandler.selectSubtitleTrack(SubtitleTrackId(trackId))
  }
}
