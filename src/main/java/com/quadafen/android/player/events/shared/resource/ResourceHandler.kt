/*
 * Contract for attaching player surfaces, loading a video from its metadata into playback, and
 * emptying or fully releasing the player afterwards.
 */
package com.quadafen.android.player.events.shared.resource

import android.view.View
import android.view.ViewGroup

import com.quadafen.android.player.events.data.video.VideoMetadata

interface ResourceHandler {

    fun initialize(playerSurface: View, daiSurface: ViewGroup, daiOverlayViews: List<View>)
    fun loadContent(
        playerSurface: View,
        daiSurface: ViewGroup,
        daiOverlayViews: List<View>,
        videoMetadata: VideoMetadata
    )

    fun clear()
    fun destroy()
}
