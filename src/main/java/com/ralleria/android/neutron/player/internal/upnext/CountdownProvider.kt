/*
 * Chooses the up-next countdown for a player from the current app configuration: a countdown of
 * the configured length when one is set, else one that runs to the item's end.
 */
package com.ralleria.android.neutron.player.internal.upnext

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.player.mediator.Player
import com.quadafen.android.neutron.player.commons.upnextcountdown.ItemEndCountdown
import com.quadafen.android.neutron.player.commons.upnextcountdown.UpNextCountdown
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

import javax.inject.Inject

class CountdownProvider @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {
    /**
     * Configuration is read on every call; a null value selects ItemEndCountdown.
     */
    operator fun invoke(player: Player): UpNextCountdownProvider =
        appConfigurationHolder.get().upNextCountdownValue?.let {
            UpNextCountdown(player, it.toLong())
        } ?: ItemEndCountdown(player)
}
