/*
 * Maps a request type to the ActionType it is reported as: None and Player both become Player, and
 * User stays User.
 */
package com.quadafen.android.player.events.shared.handler.action

import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.action.ActionType

internal fun ActionRequestType.toActionType(): ActionType = when (this) {
  ActionRequestType.None -> ActionType.Player
  ActionRequestType.Player -> ActionType.Player
  ActionRequestType.User -> ActionType.User
}
