/*
 * Drives the player wrapper through its lifecycle. initialize attaches the video surface and ad
 * container and caps bitrate on low-end TVs. loadContent builds a resource from the metadata and
 * starts playback, and clear or destroy release it. Resource building is delegated to
 * CreateAVIAResourceConfiguration.
 */
package com.quadafen.android.player.events.shared.resource

import android.view.View
import android.view.ViewGroup

import com.quadafen.android.player.avia.wrapper.player.AviaPlayerInitializer
import com.quadafen.android.player.events.data.video.VideoMetadata
import com.quadafen.android.player.events.shared.resource.util.DeviceCompatibility

import javax.inject.Inject

private const val BUFFERING_TIMEOUT_IN_SECONDS = 30L

class ResourceHandlerImpl @Inject constructor(
    private val createAVIAResourceConfiguration: CreateAVIAResourceConfiguration,
    private val playerInitializer: AviaPlayerInitializer,
    private val deviceCompatibility: DeviceCompatibility
) : ResourceHandler {

    override fun initialize(playerSurface: View, daiSurface: ViewGroup, daiOverlayViews: List<View>) {
        setMaximumBitrateForLowEndTV()
        playerInitializer.setVideoSurface(playerSurface)
        playerInitializer.setAdUiContainer(daiSurface)
    }

    override fun loadContent(
        playerSurface: View,
        daiSurface: ViewGroup,
        daiOverlayViews: List<View>,
        videoMetadata: VideoMetadata
    ) {
        // Protocol and buffering timeout are set on every load, before the resource is queued and
        // playResources starts. The new resource is appended; nothing here empties the playlist
        // first, which is clear's job.
        playerInitializer.apply {
            setHttpVersion("http/1.1")
            setBufferingTimeout(BUFFERING_TIMEOUT_IN_SECONDS)
            addResourcesToPlaylist(
                createAVIAResourceConfiguration(
                    playerSurface,
                    daiSurface,
                    daiOverlayViews,
                    videoMetadata
                )
            )
            playResources()
        }
    }

    override fun clear() {
        playerInitializer.clearResourcesFromPlaylist()
    }

    override fun destroy() {
        // The playlist is emptied before the player is destroyed and unloaded.
        playerInitializer.apply {
            clearResourcesFromPlaylist()
            destroy()
            unload()
        }
    }

    private fun setMaximumBitrateForLowEndTV() {
        // Only low-end TV devices get a cap; on other devices nothing is set here.
        if (deviceCompatibility.isLowEndTvDevice()) {
            playerInitializer.setMaximumBitrateForLowEndTV(3000000L)
        }
    }
}
