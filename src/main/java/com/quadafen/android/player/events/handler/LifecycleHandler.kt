/*
 * Routes player lifecycle calls to the core or Pluto implementation according to the metadata
 * variant, and holds the Android views that ResourceHandler needs between calls. The expected
 * order is initialize, which stores the three views and hands them to ResourceHandler, then
 * loadContent any number of times, then destroy, which drops them. Calling loadContent before
 * initialize or after destroy throws IllegalArgumentException. background and foreground apply
 * only to generic content.
 */
package com.quadafen.android.player.events.handler

import com.quadafen.android.player.events.LifecycleApi
import com.quadafen.android.player.events.core.LifecycleApi as CoreLifecycleApi
import com.quadafen.android.player.events.pluto.LifecycleApi as PlutoLifecycleApi
import com.quadafen.android.player.events.data.video.GenericVideoMetadata
import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata
import com.quadafen.android.player.events.data.video.VideoMetadata
import com.quadafen.android.player.events.data.view.DaiOverlayViews
import com.quadafen.android.player.events.data.view.DaiSurface
import com.quadafen.android.player.events.data.view.PlayerSurface
import com.quadafen.android.player.events.shared.resource.ResourceHandler
import com.quadafen.android.player.events.util.catchIllegalStateException
import javax.inject.Inject

class LifecycleHandler @Inject constructor(
    private val videoMetadataContainer: VideoMetadataContainer,
    private val coreLifecycleApi: CoreLifecycleApi,
    private val plutoLifecycleApi: PlutoLifecycleApi,
    private val resourceHandler: ResourceHandler
) : LifecycleApi {

    /**
     * Set only by initialize and nulled by destroy; loadContent reads all three and throws if any
     * is null.
     */
    private var playerSurface: PlayerSurface? = null
    private var daiSurface: DaiSurface? = null
    private var daiOverlayViews: DaiOverlayViews? = null

    /**
     * Pluto content throws inside the wrapper instead of reaching an API, and so does a call made
     * before any content is loaded.
     */
    override suspend fun background() {
        catchIllegalStateException {
            when (videoMetadataContainer.data) {
                is PlutoTvVideoMetadata -> error("Cannot background() pluto content.")
                is GenericVideoMetadata -> coreLifecycleApi.background()
            }
        }
    }

    override suspend fun foreground() {
        catchIllegalStateException {
            when (videoMetadataContainer.data) {
                is PlutoTvVideoMetadata -> error("Cannot foreground() pluto content.")
                is GenericVideoMetadata -> coreLifecycleApi.foreground()
            }
        }
    }

    override fun initialize(
        playerSurface: PlayerSurface,
        daiOverlayViews: DaiOverlayViews,
        daiSurface: DaiSurface
    ) {
        this.playerSurface = playerSurface
        this.daiSurface = daiSurface
        this.daiOverlayViews = daiOverlayViews

        resourceHandler.initialize(playerSurface.value, daiSurface.value, daiOverlayViews.value)
    }

    override fun loadContent(videoMetadata: VideoMetadata) {
        // Releases the previous content's resources and API state before the new content is set
        // up; on the first load it returns at once.
        clear()

        // Dispatches on the argument, whereas clear() above picked its API from the container's
        // data, which describes the earlier content.
        when (videoMetadata) {
            is PlutoTvVideoMetadata -> plutoLifecycleApi.initialize(videoMetadata)
            is GenericVideoMetadata -> coreLifecycleApi.initialize(videoMetadata)
        }

        // These checks run after the variant API has been initialized, so when initialize() was
        // never called the exception comes with that API already set up for the new content.
        val localPlayerSurface =
            playerSurface ?: throw IllegalArgumentException("Required value was null.")
        val localDaiSurface =
            daiSurface ?: throw IllegalArgumentException("Required value was null.")
        val localDaiOverlayViews =
            daiOverlayViews ?: throw IllegalArgumentException("Required value was null.")

        resourceHandler.loadContent(
            localPlayerSurface.value,
            localDaiSurface.value,
            localDaiOverlayViews.value,
            videoMetadata
        )
    }

    /**
     * Unlike loadContent, this does not call clear() on the core or Pluto API; it only drops the
     * views and tears down ResourceHandler.
     */
    override fun destroy() {
        playerSurface = null
        daiSurface = null
        daiOverlayViews = null

        resourceHandler.destroy()
    }

    private fun clear() {
        // No content has been loaded yet, so there is nothing to clear.
        val data = try {
            videoMetadataContainer.data
        } catch (e: IllegalStateException) {
            return
        }

        // Resources are cleared before the variant API. The branch follows the old content, so
        // switching from Pluto to generic content clears the Pluto side.
        resourceHandler.clear()

        when (data) {
            is PlutoTvVideoMetadata -> plutoLifecycleApi.clear()
            is GenericVideoMetadata -> coreLifecycleApi.clear()
        }
    }
}
