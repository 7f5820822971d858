/*
 * Remembers the latest video dimension carried by a player resize event and reports its height as
 * the current quality, falling back to zero until one arrives.
 */
package com.quadafen.android.player.events.shared.handler.videoquality

import dagger.hilt.android.scopes.ViewModelScoped
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.dao.VideoDimension
import com.quadafen.android.player.events.data.content.VideoQualityData

import javax.inject.Inject

private const val UNKNOWN_PIXELS = 0

@ViewModelScoped
class VideoQualityHandlerImpl @Inject constructor() :
    VideoQualityHandler {
    /**
     * Null until a matching event arrives, and Hilt keeps one instance per view model scope.
     */
    private var latestVideoDimension: VideoDimension? = null

    override suspend fun onEvent(uvpEvent: UVPEvent) {
        handleResize(uvpEvent)
    }

    private fun handleResize(uvpEvent: UVPEvent) {
        // Only events of type 11 with subtype 10 carry the new video dimension
        if (uvpEvent.type != 11) return
        if (uvpEvent.subType != 10) return

        // A payload that isn't a VideoDimension resets this to null instead of keeping the earlier
        // value.
        latestVideoDimension = (uvpEvent.data.value() as? VideoDimension)
    }

    override fun currentQuality(): VideoQualityData = VideoQualityData(
        latestVideoDimension?.height
            ?: UNKNOWN_PIXELS
    )
}
