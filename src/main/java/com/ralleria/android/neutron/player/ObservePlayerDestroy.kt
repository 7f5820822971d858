/*
 * Suspends while collecting player container states, passing each state to a
 * PlayerDestroyCollector for the given activity.
 */
package com.ralleria.android.neutron.player

import com.quadafen.android.player.events.Player

internal suspend fun observePlayerDestroy(player: Player, activity: MobilePlayerActivity) {
    player.playerContainerState.collect(PlayerDestroyCollector(activity))
}
