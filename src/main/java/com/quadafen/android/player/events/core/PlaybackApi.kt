/*
 * Declares suspending play, pause and seek, with seek taking a raw Long position alongside the
 * request type.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.data.action.ActionRequestType

interface PlaybackApi {
    suspend fun play(type: ActionRequestType)
    suspend fun pause(type: ActionRequestType)
    suspend fun seek(type: ActionRequestType, newPosition: Long)
}
