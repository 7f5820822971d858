package com.melvezo.android.player.api

import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.plugin.PlayerPluginManager

/**
 * Gives a player the plug-in manager that binds the app's plug-ins to it.
 */
fun interface PluginService {
    fun pluginManagerFor(player: VMNVideoPlayer): PlayerPluginManager
}
