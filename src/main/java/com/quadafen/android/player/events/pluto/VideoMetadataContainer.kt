package com.quadafen.android.player.events.pluto

import com.quadafen.android.player.events.data.video.PlutoTvVideoMetadata

/**
 * The metadata of the Pluto TV stream being played; reading it before a stream is loaded throws
 * IllegalStateException.
 */
interface VideoMetadataContainer {
    val data: PlutoTvVideoMetadata
}
