/*
 * Forwards play and pause unchanged to the shared playback action handler, passing
 * ActionRequestType.None as the request type in both cases.
 */
package com.quadafen.android.player.events.pluto

import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.shared.handler.action.PlaybackActionHandler

import javax.inject.Inject

class PlaybackApiImpl @Inject constructor(
  private val playbackActionHandler: PlaybackActionHandler,
) : PlaybackApi {

  override suspend fun play() {
    playbackActionHandler.play(ActionRequestType.None)
  }

  override suspend fun pause() {
    playbackActionHandler.pause(ActionRequestType.None)
  }
}
