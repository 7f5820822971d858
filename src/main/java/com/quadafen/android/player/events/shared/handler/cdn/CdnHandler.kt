/*
 * Declares the contract that turns a player event, with its session and content data, into an
 * optional CDN event.
 */
package com.quadafen.android.player.events.shared.handler.cdn

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.CdnEvent
import com.quadafen.android.player.events.data.session.SessionData

interface CdnHandler {

    /**
     * A null result means this player event produces no CDN event.
     */
    suspend fun handleCdn(
        sessionData: SessionData,
        contentData: ContentData,
        uvpEvent: UVPEvent
    ): CdnEvent<out ContentData>?
}
