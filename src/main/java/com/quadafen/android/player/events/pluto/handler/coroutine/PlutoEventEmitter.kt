/*
 * Exposes the injected EventsEmitter under its own type, forwarding every EventsEmitter member to
 * it by delegation.
 */
package com.quadafen.android.player.events.pluto.handler.coroutine

import com.quadafen.android.player.events.shared.coroutine.EventsEmitter

import javax.inject.Inject

class PlutoEventEmitter @Inject constructor(eventsEmitter: EventsEmitter) :
    EventsEmitter by eventsEmitter
