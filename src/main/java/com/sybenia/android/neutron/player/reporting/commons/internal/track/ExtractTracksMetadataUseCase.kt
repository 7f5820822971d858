/*
 * Builds the text and audio track metadata for a ContentEvent report. Each track is converted on
 * its own, and either half of the TrackMetadata is null when that track does not qualify.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.track

import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.tracks.Track
import com.quadafen.playplex.reporting.eden.AudioTrackMetadata
import com.quadafen.playplex.reporting.eden.TextTrackMetadata
import javax.inject.Inject

class ExtractTracksMetadataUseCase @Inject constructor() {

    fun execute(event: ContentEvent) : TrackMetadata = TrackMetadata (
        createTextTrackMetaData(event.textTrack),
        createAudioTrackMetaData(event.audioTrack)
    )

    /**
     * A text track is reported only when it is non-empty and not the off option. The enabled flag
     * then mirrors whether it is selected, and an empty language is sent as null.
     */
    private fun createTextTrackMetaData(textTrack: Track): TextTrackMetadata? =
        if (textTrack.isNotEmpty() && !textTrack.isOff) {
            TextTrackMetadata(
                textTrack.language.ifEmpty { null },
                textTrack.role.toMetadataString(),
                enabled = textTrack.isSelected
            )
        } else {
            null
        }


    private fun createAudioTrackMetaData(audioTrack: Track): AudioTrackMetadata? =
        if (audioTrack.isNotEmpty()) {
            // An audio track whose codeName is "und" is reported with no language and the flag
            // false, whatever its role.
            if (audioTrack.codeName == "und") {
                AudioTrackMetadata(null, false)
            } else {
                AudioTrackMetadata(
                    audioTrack.language.ifEmpty { null },
                    audioTrack.role == Track.Role.DESCRIPTION
                )
            }
        } else {
            null
        }


    /**
     * SUBTITLE and CAPTION map to fixed plural labels, and every other role uses its own
     * roleDescription.
     */
    private fun Track.Role.toMetadataString(): String = when (this) {
        Track.Role.SUBTITLE -> "subtitles"
        Track.Role.CAPTION -> "captions"
        else -> roleDescription
    }
}
