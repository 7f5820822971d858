package com.quadafen.playplex.cast.internal.event

import com.quadafen.playplex.cast.integrationapi.model.CastItem

interface SessionEventAcceptor {
    fun accept(event: SessionEvent.Connected)
    fun accept(event: SessionEvent.Disconnected)
    fun accept(error: SessionEvent.SessionError)
    fun accept(event: SessionEvent.RouteSelectChangedEvent)

    /**
     * For subscribers that only care whether the session is up: connect and disconnect events
     * reach onConnected and onDisconnected; the other events are ignored unless overridden.
     */
    abstract class ConnectivityAcceptor : SessionEventAcceptor {
        abstract fun onConnected()
        abstract fun onDisconnected(item: CastItem)

        override fun accept(event: SessionEvent.Connected) = onConnected()
        override fun accept(event: SessionEvent.Disconnected) = onDisconnected(event.item)
        override fun accept(error: SessionEvent.SessionError) {}
        override fun accept(event: SessionEvent.RouteSelectChangedEvent) {}
    }
}
