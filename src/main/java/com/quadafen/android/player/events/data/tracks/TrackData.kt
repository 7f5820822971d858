/*
 * Holds the audio and subtitle track lists plus the selected track of each; either selection may
 * be null.
 */
package com.quadafen.android.player.events.data.tracks

data class TrackData(
    val audioTracks: List<AudioTrackData>,
    val subtitleTracks: List<SubtitleTrackData>,
    val selectedAudioTrack: AudioTrackData?,
    val selectedSubtitleTrack: SubtitleTrackData?
)
