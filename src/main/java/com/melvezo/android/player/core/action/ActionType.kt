package com.melvezo.android.player.core.action

/**
 * Who asks for a play or pause; None asks silently.
 */
enum class ActionType {
    None,
    Player,
    User
}
