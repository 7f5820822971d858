package com.ralleria.android.neutron.player.watchdog

import com.ralleria.android.neutron.player.mediator.Player

/**
 * Looks after the player of the screen that is playing.
 */
interface PlayerWatchdog {
    fun bind(player: Player)
}
