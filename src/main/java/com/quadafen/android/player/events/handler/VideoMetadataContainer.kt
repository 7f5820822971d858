/*
 * Combines the core and Pluto metadata containers into one read-only view that returns whichever
 * metadata is available, preferring core.
 */
package com.quadafen.android.player.events.handler

import com.quadafen.android.player.events.data.video.VideoMetadata
import javax.inject.Inject
import com.quadafen.android.player.events.core.VideoMetadataContainer as CoreVideoMetadataContainer
import com.quadafen.android.player.events.pluto.VideoMetadataContainer as PlutoVideoMetadataContainer

class VideoMetadataContainer @Inject constructor(
    private val coreVideoMetadataContainer: CoreVideoMetadataContainer,
    private val plutoVideoMetadataContainer: PlutoVideoMetadataContainer
) {

    private val coreMetadata: VideoMetadata?
        get() = try {
            // An IllegalStateException from the core container is treated as no core metadata, so
            // the lookup falls through to Pluto.
            coreVideoMetadataContainer.data
        } catch (e: IllegalStateException) {
            null
        }
    private val plutoMetadata: VideoMetadata?
        get() = try {
            plutoVideoMetadataContainer.data
        } catch (e: IllegalStateException) {
            null
        }

    val data: VideoMetadata
        get() = coreMetadata ?: plutoMetadata ?: error("Required value was null.")
}
