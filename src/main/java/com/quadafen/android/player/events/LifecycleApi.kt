/*
 * Declares the public player lifecycle. initialize takes the player views and surfaces,
 * loadContent takes video metadata, and destroy takes no arguments. background and foreground are
 * suspending calls.
 */
package com.quadafen.android.player.events

import android.view.View
import android.view.ViewGroup
import com.quadafen.android.player.events.data.video.VideoMetadata
import com.quadafen.android.player.events.data.view.PlayerSurface
import com.quadafen.android.player.events.data.view.DaiOverlayViews
import com.quadafen.android.player.events.data.view.DaiSurface

interface LifecycleApi {
    fun initialize(playerSurface: PlayerSurface, daiOverlayViews: DaiOverlayViews, daiSurface: DaiSurface)
    fun loadContent(videoMetadata: VideoMetadata)
    fun destroy()
    suspend fun background()
    suspend fun foreground()
}
