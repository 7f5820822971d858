/*
 * Builds a CDN vendor update from a player event, but only when both the event type and subtype
 * match fixed values; every other event yields null. The vendor name comes from the event's data
 * payload.
 */
package com.quadafen.android.player.events.shared.handler.cdn

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.CdnEvent
import com.quadafen.android.player.events.data.session.CdnVendor
import com.quadafen.android.player.events.data.session.SessionData
import javax.inject.Inject

class CdnHandlerImpl @Inject constructor() : CdnHandler {

    override suspend fun handleCdn(
        sessionData: SessionData,
        contentData: ContentData,
        uvpEvent: UVPEvent
    ): CdnEvent<out ContentData>? {
       // Delegates to the private builder, which takes the same arguments in a different order.
       return handleCdnEvent(uvpEvent, sessionData, contentData)
    }

    /**
     * Returns the narrower CdnEvent<ContentData>, which fits the out-projected type declared by
     * the interface.
     */
    private fun handleCdnEvent(
        uvpEvent: UVPEvent,
        sessionData: SessionData,
        contentData: ContentData
    ): CdnEvent<ContentData>? {

        // CdnEvent.Update with cdn vendor
        if (uvpEvent.type != 33) return null
        if (uvpEvent.subType != 7) return null
        // A missing payload, or a null value inside it, becomes an empty vendor string, so a
        // matching event still yields an update.
        val data = uvpEvent.data?.value()?.toString() ?: ""
        return CdnEvent.Update(
            sessionData = sessionData,
            contentData = contentData,
            cdnVendor = CdnVendor(data)
        )
    }
}
