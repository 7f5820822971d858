/*
 * Passes the player's component lifecycle to the UVP API wrapper: each initialize, start or stop
 * of a UvpComponent becomes the matching external-component call, keyed by the component's
 * externalType.
 */
package com.melvezo.android.player.core

import android.content.Context
import com.melvezo.android.player.config
import com.melvezo.android.player.externalType
import com.melvezo.android.player.params
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.components.PlayerComponentsCallback
import com.quadafen.android.player.components.core.UvpComponent
import java.lang.ref.WeakReference

/**
 * Runs player components as external components of the UVP engine.
 */
internal class ComponentsAdapter(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val context: WeakReference<Context>
) : PlayerComponentsCallback {

    override fun initialize(component: UvpComponent) {
        // The context is handed on still wrapped in its WeakReference, so this adapter never holds
        // it strongly; params and config come from the component's extension properties.
        uvpApiWrapper.initializeExternalComponent(context, component.externalType, component.params, component.config)
    }

    override fun start(component: UvpComponent) {
        uvpApiWrapper.startExternalComponent(component.externalType)
    }

    override fun stop(component: UvpComponent) {
        uvpApiWrapper.stopExternalComponent(component.externalType)
    }
}
