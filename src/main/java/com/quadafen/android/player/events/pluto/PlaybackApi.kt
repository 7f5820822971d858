/*
 * Declares suspending play and pause commands for the player.
 */
package com.quadafen.android.player.events.pluto

interface PlaybackApi {
  suspend fun play()

  suspend fun pause()
}
