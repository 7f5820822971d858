/*
 * Immutable settings that become the Mux environment key and the player data.
 */
package com.quadafen.android.player.mux

data class MuxPlayer(
    val envKey: String,
    val appName: String,
    val customPlayerName: String,
    val version: String,
    val appInstanceUserId: String
)
