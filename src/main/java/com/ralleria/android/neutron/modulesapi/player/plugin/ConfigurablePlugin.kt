/*
 * A player plugin that takes its own PluginConfig together with the player's PlayerFeaturesConfig
 * through one configure call.
 */
package com.ralleria.android.neutron.modulesapi.player.plugin

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig

interface ConfigurablePlugin {
    fun configure(pluginConfig: PluginConfig, featuresConfig: PlayerFeaturesConfig)
}
