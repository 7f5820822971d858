package com.quadafen.playplex.cast.internal.event

import com.quadafen.playplex.cast.integrationapi.model.CastItem

/**
 * What happens to the cast session; a subscriber reads an event through a SessionEventAcceptor.
 */
sealed class SessionEvent {

    abstract fun accept(acceptor: SessionEventAcceptor)

    object Connected : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    /**
     * item is what was casting when the session ended, CastItem.NONE when nothing was.
     */
    data class Disconnected(val item: CastItem) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    /**
     * connectError is true when the session could not be started or resumed, false when a running
     * session ended with an error.
     */
    data class SessionError(val connectError: Boolean, val errorCode: Int) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    data class RouteSelectChangedEvent(val routeSelected: Boolean, val deviceName: String) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }
}
