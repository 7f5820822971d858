package com.quadafen.android.player.events.pluto

import com.quadafen.android.player.events.shared.handler.track.TrackHandler

import javax.inject.Inject

/**
 * Passes track ids to TrackHandler as given, unchecked here.
 */
internal class TrackApiImpl @Inject constructor(
  private val trackHandler: TrackHandler,
) : TrackApi {

  override suspend fun setAudioTrack(trackId: String) {
    trackHandler.selectAudioTrack(trackId)
  }

  override suspend fun setSubtitleTrack(trackId: String) {
    trackHandler.selectSubtitleTrack(trackId)
  }
}
