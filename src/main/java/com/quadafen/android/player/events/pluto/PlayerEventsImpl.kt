/*
 * Exposes the emitter's event stream as a flow of Event<PlutoTv> by way of filterIsInstance.
 */
package com.quadafen.android.player.events.pluto

import com.quadafen.android.player.events.data.content.PlutoTv
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.pluto.handler.coroutine.PlutoEventEmitter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

class PlayerEventsImpl @Inject constructor(
  private val eventsEmitter: PlutoEventEmitter,
) : PlayerEvents {

  /**
   * Because this is a getter, each read wraps the emitter's events in a new filtering flow instead
   * of caching one.
   */
  override val events: Flow<Event<PlutoTv>>
    get() = eventsEmitter.events.filterIsInstance()
}
