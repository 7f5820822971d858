/*
 * Turns a components configuration into a PlayerComponents holding one component for each enabled
 * flag, all sharing this builder's callback; with Doppler off, the list is empty.
 */
package com.quadafen.android.player.components

import com.quadafen.android.player.components.core.UvpComponent

/**
 * Builds the set of components a configuration enables.
 */
class PlayerComponentsBuilder(private val callback: PlayerComponentsCallback) {
    fun build(config: ComponentsConfig): PlayerComponents {
        val components = buildList {
            if (config.dopplerEnabled) add(UvpComponent(UvpComponent.Type.DOPPLER))
        }
        return PlayerComponents(callback, components)
    }
}
