/*
 * Copies the player-related fields of the current AppConfiguration into a PlayerFlavorRemoteConfig
 * on each request.
 */
package com.ralleria.android.neutron.player.mediator.config

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject

class PlayerRemoteConfigHolder @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {
    fun getPlayerFlavorRemoteConfig(): PlayerFlavorRemoteConfig {
        val configuration = appConfigurationHolder.get()
        // Arguments are positional, so their order must match the PlayerFlavorRemoteConfig
        // constructor's parameter order.
        return PlayerFlavorRemoteConfig(
            configuration.videoPlayerControlsAutoHideTime,
            configuration.principalEnabled,
            configuration.isMoatEnabled,
            configuration.dopplerEnable,
            configuration.isOverlayFromNeutron
        )
    }
}
