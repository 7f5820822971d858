/*
 * Sets up and tears down a player session by driving a video loader, a session wrapper and a
 * handler manager in a fixed order.
 */
package com.quadafen.android.player.events.pluto

import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata
import com.quadafen.android.player.events.pluto.gateway.PlutoSessionWrapper
import com.quadafen.android.player.events.pluto.handler.PlayerHandlerManager
import com.quadafen.android.player.events.pluto.handler.lifecycle.VideoLoaderHandler

import javax.inject.Inject

class LifecycleApiImpl @Inject constructor(
  private val videoLoaderHandler: VideoLoaderHandler,
  private val playerHandlerManager: PlayerHandlerManager,
  private val plutoSessionWrapper: PlutoSessionWrapper,
) : LifecycleApi {

  override fun initialize(videoMetadata: PlutoTvVideoMetadata) {
    videoLoaderHandler.initialize(videoMetadata)

    // requireNotNull throws IllegalArgumentException on a null mediaToken, and by then the loader
    // has already been initialized.
    plutoSessionWrapper.initialize(
      requireNotNull(videoMetadata.mediaToken).value,
      videoMetadata.stitcherUrl.value,
    )
    playerHandlerManager.attachHandlers()
  }

  override fun clear() {
    // Teardown runs in the reverse order: handlers detach first, then the loader is cleared.
    playerHandlerManager.detachHandlers()
    videoLoaderHandler.clear()
  }
}
