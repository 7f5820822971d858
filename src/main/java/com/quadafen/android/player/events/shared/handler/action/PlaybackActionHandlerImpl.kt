/*
 * Sends play, pause and seek requests to the player wrapper through one ActionHandler per action.
 * It also maps incoming UVPEvents back to a PlaybackAction by asking each handler in turn. The
 * public methods build an action and pass it to the matching handler's runAction. The handler
 * lambdas call the wrapper, passing true unless the request type is None. A seek runs as two
 * steps: SeekStart moves the player, then SeekEnd, whose handler makes no wrapper call.
 */
package com.quadafen.android.player.events.shared.handler.action

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.shared.configuration.PlayerDispatchers
import javax.inject.Inject
import com.quadafen.android.player.events.data.content.NewContentPlaybackPositionInMillis

class PlaybackActionHandlerImpl @Inject constructor(
  dispatchers: PlayerDispatchers,
  private val uvpApiWrapper: UVPAPIWrapper
) : PlaybackActionHandler {

  private val playHandler: ActionHandler<PlaybackAction.Play> = ActionHandler(
    dispatchers,
    PlaybackAction.Play(ActionRequestType.Player),
    3
  ) {
    uvpApiWrapper.play(it.actionRequestType != ActionRequestType.None)
  }

  private val pauseHandler: ActionHandler<PlaybackAction.Pause> = ActionHandler(
    dispatchers,
    PlaybackAction.Pause(ActionRequestType.Player),
    4
  ) {
    uvpApiWrapper.pause(it.actionRequestType != ActionRequestType.None)
  }

  @Suppress("MagicNumber")
  private val seekHandler = ActionHandler<PlaybackAction.SeekStart>(
    dispatchers,
    null,
    5
  ) {
    uvpApiWrapper.seekTo(
      it.newAbsolutePosition.value,
      it.actionRequestType != ActionRequestType.None
    )
  }

  @Suppress("MagicNumber")
  private val seekEndHandler = ActionHandler<PlaybackAction.SeekEnd>(
    dispatchers,
    null,
    29
  ) {}

  override suspend fun onEvent(uvpEvent: UVPEvent): PlaybackAction? {
    // The first handler that returns a non-null action wins, so an event claimed by an earlier
    // handler is never offered to a later one; the result is null when none claims it.
    return playHandler.onEvent(uvpEvent)
        ?: pauseHandler.onEvent(uvpEvent)
        ?: seekHandler.onEvent(uvpEvent)
        ?: seekEndHandler.onEvent(uvpEvent)
  }

  override suspend fun play(actionType: ActionRequestType) {
    playHandler.runAction(PlaybackAction.Play(actionType))
  }

  override suspend fun pause(actionType: ActionRequestType) {
    pauseHandler.runAction(PlaybackAction.Pause(actionType))
  }

  override suspend fun seek(
    actionType: ActionRequestType,
    newPosition: NewContentPlaybackPositionInMillis,
    newAbsolutePosition: NewAbsoluteContentPlaybackPositionInMillis
  ) {
    // This is read before the seek so that SeekStart records the earlier state; SeekEnd reads it
    // again afterwards.
    val wasPlaying = uvpApiWrapper.isPlaying()
    seekHandler.runAction(
      PlaybackAction.SeekStart(
        actionType,
        newPosition = newPosition,
        newAbsolutePosition = newAbsolutePosition,
        isPlaying = wasPlaying
      )
    )
    seekEndHandler.runAction(
      PlaybackAction.SeekEnd(
        actionType,
        newPosition = newPosition,
        isPlaying = uvpApiWrapper.isPlaying()
      )
    )
  }
}
