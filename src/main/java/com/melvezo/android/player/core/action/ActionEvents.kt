package com.melvezo.android.player.core.action

/**
 * A play or pause that happened, as told to action listeners.
 */
sealed interface ActionEvent

/** A play or pause the player made on its own. */
enum class PlayerActionEvent : ActionEvent { Play, Pause }

/** A play or pause the user asked for. */
enum class UserActionEvent : ActionEvent { Play, Pause }

/**
 * Observes the play and pause actions of the player.
 */
fun interface ActionListener {
    operator fun invoke(event: ActionEvent)
}
