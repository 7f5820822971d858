/*
 * Serves video metadata by reading VideoLoaderHandler's data on every access, so each read
 * reflects what that handler holds at that moment.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.core.handler.lifecycle.VideoLoaderHandler
import com.quadafen.android.player.events.data.video.GenericVideoMetadata
import javax.inject.Inject

class VideoMetadataContainerImpl @Inject constructor(
    private val videoLoaderHandler: VideoLoaderHandler
) : VideoMetadataContainer {

    override val data: GenericVideoMetadata get() = videoLoaderHandler.data
}
