/*
 * Single-method callback that receives each adapted player event for delivery.
 */
package com.melvezo.android.player

import com.quadafen.android.player.utils.adapters.AdaptedEvent

internal fun interface EventAdapterDispatcher {
    fun dispatch(adaptedEvent: AdaptedEvent)
}
