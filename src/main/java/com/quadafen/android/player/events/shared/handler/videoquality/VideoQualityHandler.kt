/*
 * Contract for consuming player events and reporting the current video quality derived from them.
 */
package com.quadafen.android.player.events.shared.handler.videoquality

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.events.data.content.VideoQualityData

interface VideoQualityHandler {
    suspend fun onEvent(uvpEvent: UVPEvent)

    fun currentQuality(): VideoQualityData
}
