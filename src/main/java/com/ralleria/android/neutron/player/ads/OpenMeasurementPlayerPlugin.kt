/*
 * Binds the Open Measurement plugin for a player context. configure stores the whole plugin config
 * and its enable flag. bind returns early when the plugin is disabled or the context uses the UVP
 * player. Otherwise it registers the plugin with the config's full-screen border allowance and
 * marks the plugin bound.
 */
package com.ralleria.android.neutron.player.ads

import android.app.Activity
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.plugin.PlayerPlugin
import com.quadafen.android.player.plugin.openmeasurement.OpenMeasurementPlugin
import javax.inject.Inject
import timber.log.Timber

/**
 * Hides actual implementation of [OpenMeasurementPlugin]
 */
class OpenMeasurementPlayerPlugin @Inject constructor() : PlayerPlugin, ConfigurablePlugin {

    private var _isBound = false

    override val isBound
        get() = _isBound

    private var isEnabled = false

    /**
     * Only read in bind after the enable check, so the early return protects this uninitialized
     * property when configure has not run.
     */
    private lateinit var pluginConfig: PluginConfig

    override fun configure(pluginConfig: PluginConfig, featuresConfig: PlayerFeaturesConfig) {
        this.pluginConfig = pluginConfig
        isEnabled = pluginConfig.openMeasurementEnabled
    }

    override fun bind(activity: Activity, playerContext: VMNPlayerContext) {

        if (!isEnabled || playerContext.isUvpPlayerEnabled) {
            Timber.d("Plugin $this is not enabled")
            return
        }

        OpenMeasurementPlugin.bindPlugin(playerContext, pluginConfig.fullScreenBorderAllowance)

        // Stays false whenever bind returned early, and nothing here sets it back to false.
        _isBound = true
    }
}
