package com.quadafen.android.player.events.data.action

/**
 * Who asked for a playback action; None asks the player to act without reporting it.
 */
enum class ActionRequestType {
    None,
    Player,
    User
}
