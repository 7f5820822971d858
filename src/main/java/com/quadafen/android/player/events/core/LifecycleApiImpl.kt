/*
 * Coordinates setup and teardown around the video loader and the handler manager. Background and
 * foreground go straight to the lifecycle handler.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.core.handler.PlayerHandlerManager
import com.quadafen.android.player.events.core.handler.lifecycle.LifecycleHandler
import com.quadafen.android.player.events.core.handler.lifecycle.VideoLoaderHandler
import com.quadafen.android.player.events.data.video.GenericVideoMetadata
import javax.inject.Inject

class LifecycleApiImpl @Inject constructor(
    private val lifecycleHandler: LifecycleHandler,
    private val videoLoaderHandler: VideoLoaderHandler,
    private val playerHandlerManager: PlayerHandlerManager,
) : LifecycleApi {

    override fun initialize(videoMetadata: GenericVideoMetadata) {
        // Metadata is loaded before handlers are attached, so any handler that reads the loader
        // when attached sees this video.
        videoLoaderHandler.initialize(videoMetadata)
        playerHandlerManager.attachHandlers()
    }

    override fun clear() {
        // Teardown reverses the setup order: handlers are detached before the loader is cleared,
        // so none is still attached while its data is cleared.
        playerHandlerManager.detachHandlers()
        videoLoaderHandler.clear()
    }

    override suspend fun background() {
        lifecycleHandler.background()
    }

    override suspend fun foreground() {
        lifecycleHandler.foreground()
    }
}
