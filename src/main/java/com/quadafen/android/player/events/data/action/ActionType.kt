package com.quadafen.android.player.events.data.action

/**
 * Who a reported playback action came from.
 */
enum class ActionType {
    Player,
    User
}
