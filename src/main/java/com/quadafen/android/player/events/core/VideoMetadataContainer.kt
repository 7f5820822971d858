package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.data.video.GenericVideoMetadata

/**
 * The metadata of the video the core player is playing; reading it before a video is loaded
 * throws IllegalStateException.
 */
interface VideoMetadataContainer {
    val data: GenericVideoMetadata
}
