package com.ralleria.android.neutron.player.plugin

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.plugin.PlayerPlugin
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * The app's player plugins for one player screen: configured and tied to the player context when
 * the context is set up, bound to the screen's activity before each player is built. A plugin
 * that is bound already is not bound again.
 */
@ActivityRetainedScoped
class PlayerPluginBinderImpl @Inject constructor(
    private val plugins: @JvmSuppressWildcards Set<PlayerPlugin>
) : PlayerPluginActivityBinder, PlayerPluginBinderBase {

    private var activity: FragmentActivity? = null
    private var playerContext: VMNPlayerContext? = null

    override fun applyPlayerPlugins(
        playerContext: VMNPlayerContext,
        contextConfig: PlayerContextConfig,
        featuresConfig: PlayerFeaturesConfig
    ) {
        this.playerContext = playerContext
        plugins.filterIsInstance<ConfigurablePlugin>().forEach { it.configure(contextConfig.pluginConfig, featuresConfig) }
    }

    override fun bind(activity: FragmentActivity) {
        this.activity = activity
    }

    override fun bindActivityPlugins() {
        val activity = activity ?: return
        val playerContext = playerContext ?: return
        plugins.filterNot { it.isBound }.forEach { it.bind(activity, playerContext) }
    }
}
