package com.quadafen.android.player.components.core

/**
 * Configuration of a player component; components take none so far.
 */
enum class PlayerComponentConfig {
    NONE
}
