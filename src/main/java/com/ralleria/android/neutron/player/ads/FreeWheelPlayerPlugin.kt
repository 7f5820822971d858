/*
 * Binds the Freewheel ad plugin for one player context. configure stores the feature config and
 * the enable flag, and bind reads both. bind returns early when the plugin is disabled or the
 * context uses the UVP player. Otherwise it builds plugin options, registers them and marks the
 * plugin bound. The Amazon A9 and Freewheel tracking suppliers are lambdas, so consent is read
 * whenever the plugin invokes them, not once at bind time.
 */
package com.ralleria.android.neutron.player.ads

import android.app.Activity
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.freewheel.impl.FreewheelPlugin
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.plugin.PlayerPlugin
import javax.inject.Inject
import timber.log.Timber

/**
 * Hides actual implementation of Freewheel library
 */
class FreeWheelPlayerPlugin @Inject constructor(private val trackers: PlayerGdprTrackers) :
    PlayerPlugin, ConfigurablePlugin {

    /**
     * Becomes true only after bindPlugin has been called, and is never reset to false here.
     */
    private var _isBound = false

    override val isBound
        get() = _isBound

    /**
     * Only read in bind after the enable check. Because isEnabled starts false, a bind before
     * configure returns before touching this uninitialized property.
     */
    private lateinit var featuresConfig: PlayerFeaturesConfig

    private var isEnabled = false

    override fun configure(pluginConfig: PluginConfig, featuresConfig: PlayerFeaturesConfig) {
        this.featuresConfig = featuresConfig
        isEnabled = pluginConfig.freeWheelEnabled
    }

    override fun bind(activity: Activity, playerContext: VMNPlayerContext) {

        if (!isEnabled || playerContext.isUvpPlayerEnabled) {
            Timber.d("Plugin $this is not enabled")
            return
        }

        val pluginOptions = FreewheelPlugin.PluginOptions()
            .playerContext(playerContext)
            .moatEnabled(featuresConfig.isMoatEnabled)
            .amazonA9EnabledStateSupplier {
                // A9 counts as enabled only when an app id is configured and Amazon permission is
                // granted at the moment of the call.
                featuresConfig.amazonA9AppId != null && trackers.isAmazonPermissionGranted
            }
            .amazonA9AppId(featuresConfig.amazonA9AppId)
            .freewheelUserTrackingStateSupplier {
                trackers.isFreeWheelPermissionGranted
            }
            .activity(activity)
            .clickthroughHandler(
                FreewheelPlugin.HandleClicks.APPLICATION
            )

        FreewheelPlugin.bindPlugin(pluginOptions)

        _isBound = true
    }
}
