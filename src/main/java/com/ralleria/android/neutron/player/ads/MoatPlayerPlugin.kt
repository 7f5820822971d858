/*
 * Binds the Moat tracker plugin for a player context. configure only records whether Moat is
 * enabled. bind returns early when Moat is disabled or the context uses the UVP player. Otherwise
 * it registers the tracker with the context and marks the plugin bound.
 */
package com.ralleria.android.neutron.player.ads

import android.app.Activity
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.moat.MoatTrackerPlugin
import com.quadafen.android.player.plugin.PlayerPlugin
import javax.inject.Inject
import timber.log.Timber

/**
 * Hides actual implementation of Moat library
 */
class MoatPlayerPlugin @Inject constructor() : PlayerPlugin, ConfigurablePlugin {

    private var _isBound = false

    override val isBound
        get() = _isBound

    private var isEnabled = false

    override fun configure(pluginConfig: PluginConfig, featuresConfig: PlayerFeaturesConfig) {
        isEnabled = pluginConfig.moatEnabled
    }

    override fun bind(activity: Activity, playerContext: VMNPlayerContext) {

        // isEnabled starts false, so calling bind before configure also takes this early return.
        if (!isEnabled || playerContext.isUvpPlayerEnabled) {
            Timber.d("Plugin $this is not enabled")
            return
        }

        MoatTrackerPlugin.bindPlugin(playerContext)

        // Set only after a successful registration, and never cleared.
        _isBound = true
    }
}
