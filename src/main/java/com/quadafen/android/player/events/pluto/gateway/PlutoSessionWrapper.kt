/*
 * Holds one gateway session use case at a time. initialize replaces it, requestUpdate starts a
 * fresh session on its first call and asks for updates afterwards, and close releases it.
 */
package com.quadafen.android.player.events.pluto.gateway

import javax.inject.Inject

import tech.priralin.videogateway.common.VideoGateway
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.SessionUseCase

class PlutoSessionWrapper @Inject constructor(
        private val videoGateway: VideoGateway,
        private val dateTimeProxy: DateTimeProxy,
        private val plutoSessionDelegate: PlutoSessionDelegate
) {
    private var _sessionUseCase: SessionUseCase? = null
    /**
     * Stays true until the first requestUpdate after initialize. close leaves it untouched, so
     * requestUpdate does nothing until initialize runs again, because the use case is then null.
     */
    private var newSession = true

    fun initialize(token: String, plutoStitcherUrl: String) {
        _sessionUseCase?.close()
        _sessionUseCase = videoGateway.plutoSessionUseCase(
                token,
                dateTimeProxy,
                plutoSessionDelegate,
                plutoStitcherUrl = plutoStitcherUrl)
        newSession = true
    }

    fun requestUpdate() {
        if (newSession) {
            newSession = false
            _sessionUseCase?.start()
        } else _sessionUseCase?.requestUpdate()
    }

    fun close() {
        _sessionUseCase?.close()
        _sessionUseCase = null
    }
}
