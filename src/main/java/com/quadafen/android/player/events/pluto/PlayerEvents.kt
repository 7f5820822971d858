/*
 * Exposes a flow of player events typed to PlutoTv content.
 */
package com.quadafen.android.player.events.pluto

import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.Event

import kotlinx.coroutines.flow.Flow

interface PlayerEvents {
  val events: Flow<Event<PlutoTv>>
}
