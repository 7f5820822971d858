/*
 * Assembles the player's component set and its event adapter chain. loadComponents sends component
 * callbacks through a ComponentsAdapter over this wrapper and the weakly held context, and passes
 * on the doppler flag from UVPConfig. loadAdapters builds a dispatcher that sends each event to
 * every adapter in order, then hands it to a UvpPlayerEventAdapter.
 */
package com.melvezo.android.player.core

import android.content.Context
import com.melvezo.android.player.ContentItemDataProvider
import com.melvezo.android.player.EventAdapterDispatcher
import com.melvezo.android.player.UvpPlayerEventAdapter
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.handlers.EventHandlerFactory
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.components.ComponentsConfig
import com.quadafen.android.player.components.PlayerComponents
import com.quadafen.android.player.components.PlayerComponentsBuilder
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.utils.adapters.PlayerEventAdapter
import java.lang.ref.WeakReference

internal fun UVPAPIWrapper.loadComponents(
    config: UVPConfig,
    context: WeakReference<Context>
): PlayerComponents {
    val componentCallback = ComponentsAdapter(this, context)
    val componentConfig = ComponentsConfig(config.dopplerEnable)
    return PlayerComponentsBuilder(componentCallback).build(componentConfig)
}

internal fun loadAdapters(
    factory: EventHandlerFactory,
    provider: ContentItemDataProvider,
    legacyPlayerHandler: LegacyPlayerHandler
): UvpPlayerEventAdapter {
    // Lazy, so the Mux handler is created only when the first event is dispatched, not when
    // loadAdapters returns; it is the only adapter in the list.
    val adapters: List<PlayerEventAdapter> by lazy {
        mutableListOf<PlayerEventAdapter>(factory.createMuxHandler())
    }

    val dispatcher = EventAdapterDispatcher {
        adapters.forEach { adapter -> adapter.onEvent(it) }
    }

    // Main.immediate runs work at once when the caller is already on the main thread, instead of
    // posting it again.
    return UvpPlayerEventAdapter(kotlinx.coroutines.Dispatchers.Main.immediate, legacyPlayerHandler, provider, dispatcher)
}
