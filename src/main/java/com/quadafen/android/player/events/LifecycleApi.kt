package com.quadafen.android.player.events

import android.view.View
import android.view.ViewGroup
import com.quadafen.android.player.events.data.video.VideoMetadata

/**
 * InitializePlayer calls initialize with the surfaces before it returns the Player. Only
 * background and foreground suspend.
 */
interface LifecycleApi {
    fun initialize(playerSurface: View, daiOverlayViews: List<View>, daiSurface: ViewGroup)
    fun loadContent(videoMetadata: VideoMetadata)
    fun destroy()
    suspend fun background()
    suspend fun foreground()
}
