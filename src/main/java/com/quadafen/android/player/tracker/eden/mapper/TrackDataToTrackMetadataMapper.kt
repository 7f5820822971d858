package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.events.data.tracks.AudioTrackData
import com.quadafen.android.player.events.data.tracks.SubtitleTrackData
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.android.player.events.data.tracks.TrackRole
import com.quadafen.playplex.reporting.eden.AudioTrackMetadata
import com.quadafen.playplex.reporting.eden.TextTrackMetadata

/**
 * Returns null when no subtitle is selected or the OFF_TRACK sentinel is selected. An empty
 * language becomes null, and any returned track is marked enabled.
 */
internal fun TrackData.toTextTrackMetadata(): TextTrackMetadata? {
    val subtitleTrack = selectedSubtitleTrack

    return when {
        subtitleTrack == null -> null
        subtitleTrack == SubtitleTrackData.OFF_TRACK -> null
        else -> TextTrackMetadata(
            language = subtitleTrack.language?.value?.takeIf(String::isNotEmpty),
            trackType = subtitleTrack.role.toMetadataString(),
            enabled = true
        )
    }
}

/**
 * Returns null when no audio track is selected. audioDescription is true only for the DESCRIPTION role.
 */
internal fun TrackData.toAudioTrackMetadata(): AudioTrackMetadata? = selectedAudioTrack?.let { audioTrack ->
    AudioTrackMetadata(
        language = audioTrack.language?.value?.takeIf { it.isNotEmpty() },
        audioDescription = audioTrack.role == TrackRole.DESCRIPTION
    )
}

/**
 * Only CAPTION maps to "captions"; every other role is reported as "subtitles".
 */
private fun TrackRole.toMetadataString(): String =
    when (this) {
        TrackRole.CAPTION -> "captions"
        else -> "subtitles"
    }
