package com.quadafen.android.bento.core.di

import com.quadafen.android.bento.core.config.ConfigManager
import com.quadafen.android.bento.core.config.DefaultConfigManager

/**
 * Bento's dependencies; an app overrides the ones it replaces.
 */
open class Factory {
    open fun configManager(): ObjectGraph.Factory<ConfigManager> = ObjectGraph.Factory { DefaultConfigManager() }
}
