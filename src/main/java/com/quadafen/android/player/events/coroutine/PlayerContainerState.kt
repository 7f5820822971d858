/*
 * Lists the player container states: not initialized, opened, or closed.
 */
package com.quadafen.android.player.events.coroutine

sealed interface PlayerContainerState {
    data object NotInitialized : PlayerContainerState
    data object Opened : PlayerContainerState
    data object Closed : PlayerContainerState
}
