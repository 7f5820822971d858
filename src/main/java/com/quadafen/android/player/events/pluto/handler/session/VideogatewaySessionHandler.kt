package com.quadafen.android.player.events.pluto.handler.session

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.pluto.gateway.PlutoSessionWrapper

import javax.inject.Inject

class VideogatewaySessionHandler @Inject constructor(
    private val plutoSessionWrapper: PlutoSessionWrapper
) {

    /**
     * Every event goes to both handlers. Each one filters on its own type and sub type, and the
     * two never match the same event. So at most one session call is made per event.
     */
    fun onEvent(uvpEvent: UVPEvent) {
        handleAviaProgress(uvpEvent)
        handleClose(uvpEvent)
    }

    // Avia progress event (type 4, sub type 31) asks the session for an update.
    private fun handleAviaProgress(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 4) {
            return
        }
        if (uvpEvent.subType != 31) {
            return
        }
        plutoSessionWrapper.requestUpdate()
    }

    // Player close event (type 27, sub type 2) closes the session.
    private fun handleClose(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 27) {
            return
        }
        if (uvpEvent.subType != 2) {
            return
        }
        plutoSessionWrapper.close()
    }
}
