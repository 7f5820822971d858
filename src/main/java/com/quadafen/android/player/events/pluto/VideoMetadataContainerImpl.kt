/*
 * Reads video metadata straight from the video loader handler on every access of data and keeps no
 * copy, so the value follows the handler's state.
 */
package com.quadafen.android.player.events.pluto

import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata
import com.quadafen.android.player.events.pluto.handler.lifecycle.VideoLoaderHandler

import javax.inject.Inject

class VideoMetadataContainerImpl @Inject constructor(
  private val videoLoaderHandler: VideoLoaderHandler,
) : VideoMetadataContainer {

  override val data: PlutoTvVideoMetadata
    get() = videoLoaderHandler.data
}
