package com.quadafen.android.player.components.core

/**
 * Start-up parameters of a player component; components take none so far.
 */
enum class PlayerComponentParameters {
    EMPTY
}
