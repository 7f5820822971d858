/*
 * Contract for applying player plugins to a VMNPlayerContext, given the context and feature
 * configurations that an implementation may use to choose which plugins apply.
 */
package com.ralleria.android.neutron.modulesapi.player.plugin

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.quadafen.android.player.context.VMNPlayerContext

interface PlayerPluginBinderBase {
    fun applyPlayerPlugins(
        playerContext: VMNPlayerContext,
        contextConfig: PlayerContextConfig,
        featuresConfig: PlayerFeaturesConfig
    )
}
