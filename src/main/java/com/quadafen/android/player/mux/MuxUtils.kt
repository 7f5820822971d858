/*
 * Converts app-side error codes, content items and player settings into Mux SDK model objects. The
 * wrapper factory uses the two getData converters to build each view's customer data, and the
 * event adapter uses the error mapping when a critical error arrives.
 */
package com.quadafen.android.player.mux

import android.annotation.SuppressLint
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.muxstats.MuxErrorException
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.android.player.utils.adapters.ErrorAdapter

internal object MuxUtils {

    @SuppressLint("VisibleForTests")
    internal fun ErrorAdapter.Code.getMuxException(): MuxErrorException {
        // Only three HLS load failures get dedicated codes; any other ErrorAdapter.Code falls back
        // to the generic -2000 playback failure.
        return when (this) {
            ErrorAdapter.Code.PLAYLIST_M3U8_ERROR_CODE -> MuxErrorException(-2007, "hls_playlist_m3u8_request_load")
            ErrorAdapter.Code.MASTER_CHUNK_ERROR_CODE -> MuxErrorException(-2011, "hls_playlist_rendition_load")
            ErrorAdapter.Code.MASTER_MANIFEST_ERROR_CODE -> MuxErrorException(-2006, "hls_master_m3u8_request_load")
            else -> MuxErrorException(-2000, "content_playback_failure")
        }
    }

    internal fun ContentItemData.getData(): CustomerVideoData = CustomerVideoData().apply {
        videoId = id
        // The qualified receiver is needed because inside apply a bare videoTitle resolves to the
        // CustomerVideoData property and would assign it to itself.
        videoTitle = this@getData.videoTitle
        // Placeholder value that stays until a PlayerCdnUpdated event makes
        // MuxStatsWrapper.cdnChange overwrite it.
        videoCdn = "Unknown-at-Start"
        videoContentType = contentTypeLiteral
        videoDuration = duration
        videoIsLive = isLive
        videoSeries = franchise
        // Derived from the same flag as videoIsLive, so true gives "live" and false gives
        // "on-demand".
        videoStreamType = videoStreamType(isLive)
    }

    internal fun MuxPlayer.getData(): CustomerPlayerData = CustomerPlayerData().apply {
        environmentKey = envKey
        // appName goes into the sub-property id, not into the player name.
        subPropertyId = appName
        playerName = customPlayerName
        playerVersion = version
        viewerUserId = appInstanceUserId
    }

    private fun videoStreamType(isLive: Boolean): String =
        if (isLive) "live" else "on-demand"

}
