package com.quadafen.android.player.components

import com.quadafen.android.player.components.core.UvpComponent

/**
 * Runs player components on the engine that hosts them.
 */
interface PlayerComponentsCallback {
    fun initialize(component: UvpComponent)
    fun start(component: UvpComponent)
    fun stop(component: UvpComponent)
}
