/*
 * Declares suspending play, pause and seek requests, each tagged with an ActionRequestType, with
 * seek taking a Long position.
 */
package com.quadafen.android.player.events

import com.quadafen.android.player.events.data.action.ActionRequestType

interface PlaybackApi {
    suspend fun play(type: ActionRequestType)
    suspend fun pause(type: ActionRequestType)
    suspend fun seek(type: ActionRequestType, newPosition: Long)
}
