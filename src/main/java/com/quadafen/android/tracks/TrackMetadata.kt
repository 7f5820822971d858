/*
 * Plain value describing one track, turned into a Track by TrackMetadata.toTrack; role defaults to
 * UNKNOWN.
 */
package com.quadafen.android.tracks

import com.quadafen.android.player.tracks.Track

data class TrackMetadata(
    val trackId: String,
    val id: Long,
    val index: Int,
    val selector: String,
    val label: String,
    val language: String,
    val isDefault: Boolean,
    val role: Track.Role = Track.Role.UNKNOWN,
)
