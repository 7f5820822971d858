/*
 * Describes one subtitle track as four wrapped values plus a role, and keeps one shared OFF_TRACK
 * instance whose id, label and language all hold the same tag.
 */
package com.quadafen.android.player.events.data.tracks

data class SubtitleTrackData(
    val id: SubtitleTrackId,
    val label: SubtitleTrackLabel,
    val language: SubtitleTrackLanguage,
    val isDefault: SubtitleTrackIsDefault,
    val role: TrackRole = TrackRole.UNKNOWN
) {
    companion object {
        private const val OFF_TRACK_TAG = "off"
        /**
         * Data class equality compares fields, so any track built with these fields and the
         * UNKNOWN role equals OFF_TRACK.
         */
        val OFF_TRACK = SubtitleTrackData(
            id = SubtitleTrackId(OFF_TRACK_TAG),
            label = SubtitleTrackLabel(OFF_TRACK_TAG),
            language = SubtitleTrackLanguage(OFF_TRACK_TAG),
            isDefault = SubtitleTrackIsDefault(false)
        )
    }
}
