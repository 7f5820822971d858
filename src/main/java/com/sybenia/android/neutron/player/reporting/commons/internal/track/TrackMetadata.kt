package com.sybenia.android.neutron.player.reporting.commons.internal.track

import com.quadafen.playplex.reporting.eden.AudioTrackMetadata
import com.quadafen.playplex.reporting.eden.TextTrackMetadata

/**
 * The text and audio tracks of a content event as reported; null where there is no such track.
 */
data class TrackMetadata(
    val textTrack: TextTrackMetadata?,
    val audioTrack: AudioTrackMetadata?,
)
