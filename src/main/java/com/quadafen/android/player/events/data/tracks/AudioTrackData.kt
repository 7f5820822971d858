package com.quadafen.android.player.events.data.tracks

/**
 * Represents data of an audio track
 *
 * @param id The audio track relative id
 * @param label The audio track corresponded label
 * @param language The audio track corresponded language
 * @param isDefault The value indicating if it's default audio track
 * @param role The particular role of the track
 */
data class AudioTrackData(
    val id: AudioTrackId,
    val label: AudioTrackLabel,
    val language: AudioTrackLanguage,
    val isDefault: AudioTrackIsDefault,
    val role: TrackRole = TrackRole.UNKNOWN,
) {

    /**
     * EMPTY leaves role at its UNKNOWN default; by data-class equality, any instance with these
     * same empty fields equals EMPTY.
     */
    companion object {
        // Shared instance with empty values
        val EMPTY = AudioTrackData(
            AudioTrackId(""),
            AudioTrackLabel(""),
            AudioTrackLanguage(""),
            AudioTrackIsDefault(false),
        )
    }
}
