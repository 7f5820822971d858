package com.quadafen.android.player.components

import com.quadafen.android.player.components.core.UvpComponent

/**
 * The enabled player components. They are initialized the first time the player becomes active,
 * started while it is active (it has a view) and stopped while it is not.
 */
class PlayerComponents(
    private val callback: PlayerComponentsCallback,
    val components: List<UvpComponent>
) {
    private var initialized = false
    private var active = false

    fun setActive(active: Boolean) {
        if (this.active == active) return
        this.active = active
        if (active && !initialized) {
            components.forEach(callback::initialize)
            initialized = true
        }
        components.forEach { if (active) callback.start(it) else callback.stop(it) }
    }
}
