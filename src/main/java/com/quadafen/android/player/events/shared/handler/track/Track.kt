/*
 * Converts the player wrapper's audio and closed caption track formats, read by index, into lists
 * of audio and subtitle track data. Each format's role flags are mapped to a single TrackRole. An
 * index whose format lookup returns null is skipped, so a list can be shorter than the reported
 * track count. The subtitle list also starts with an off entry placed ahead of the caption tracks.
 * A generic index-to-list builder and a role property on TrackFormat express the same loop and
 * role mapping in reusable form.
 */
package com.quadafen.android.player.events.shared.handler.track

import com.galsavio.android.uvp.player.dao.TrackFormat
import com.quadafen.android.player.avia.wrapper.track.AviaPlayerTrack
import com.quadafen.android.player.events.data.tracks.AudioTrackData
import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.AudioTrackIsDefault
import com.quadafen.android.player.events.data.tracks.AudioTrackLabel
import com.quadafen.android.player.events.data.tracks.AudioTrackLanguage
import com.quadafen.android.player.events.data.tracks.SubtitleTrackData
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId
import com.quadafen.android.player.events.data.tracks.SubtitleTrackIsDefault
import com.quadafen.android.player.events.data.tracks.SubtitleTrackLabel
import com.quadafen.android.player.events.data.tracks.SubtitleTrackLanguage
import com.quadafen.android.player.events.data.tracks.TrackRole

/**
 * Gets the list of Audio tracks for the input AviaPlayerTrack [this]
 */
fun AviaPlayerTrack.getAudioTracks() = (0 until getAudioTrackCount()).mapNotNull { index ->
    getAudioTrackFormat(index)?.let { format ->
        AudioTrackData(
            id = AudioTrackId(format.trackId),
            label = AudioTrackLabel(format.label),
            language = AudioTrackLanguage(format.language),
            isDefault = AudioTrackIsDefault(format.isDefault),
            role = when {
                // Role flags are checked in this fixed order and the first true flag wins, so a
                // format flagged as both main and description becomes MAIN. Reordering these
                // branches changes the result for formats with several flags set.
                format.isMainRole -> TrackRole.MAIN
                format.isDescriptionRole -> TrackRole.DESCRIPTION
                format.isAlternateRole -> TrackRole.ALTERNATE
                format.isCaptionRole -> TrackRole.CAPTION
                format.isCommentaryRole -> TrackRole.COMMENTARY
                format.isDubRole -> TrackRole.DUB
                format.isEmergencyRole -> TrackRole.EMERGENCY
                format.isEasyToReadRole -> TrackRole.EASY_TO_READ
                format.isEnhancedDialogRole -> TrackRole.ENHANCED_DIALOG
                format.isSignRole -> TrackRole.SIGN
                format.isSubtitleRole -> TrackRole.SUBTITLE
                format.isSupplementaryRole -> TrackRole.SUPPLEMENTARY
                // This is the last flag checked; a format with none of these flags set falls
                // through to UNKNOWN.
                format.isTranscribesDialog -> TrackRole.TRANSCRIBES_DIALOG
                else -> TrackRole.UNKNOWN
            }
        )
    }
}

/**
 * Converts the closed caption tracks of [AviaPlayerTrack] to list of [SubtitleTrackData].
 *
 * @return list of [SubtitleTrackData] built from [AviaPlayerTrack]. This list will also contain
 * first element as [SubtitleTrackData.OFF_TRACK].
 */
fun AviaPlayerTrack.getSubtitleTracks(): List<SubtitleTrackData> {
    // OFF_TRACK is always prepended, so index 0 of the result never matches player caption index
    // 0. With zero caption tracks the result holds one element. With 3 caption indices where one
    // format lookup returns null, the result holds 1 + 2 = 3 entries.
    return listOf(SubtitleTrackData.OFF_TRACK) +
        (0 until getClosedCaptionTrackCount()).mapNotNull { index ->
            getClosedCaptionTrackFormat(index)?.let { format ->
                SubtitleTrackData(
                    id = SubtitleTrackId(format.trackId),
                    label = SubtitleTrackLabel(format.label),
                    language = SubtitleTrackLanguage(format.language),
                    isDefault = SubtitleTrackIsDefault(format.isDefault),
                    role = when {
                        // This uses the same first-match order as the audio mapping, so the two
                        // must be kept in step when a role is added or reordered.
                        format.isMainRole -> TrackRole.MAIN
                        format.isDescriptionRole -> TrackRole.DESCRIPTION
                        format.isAlternateRole -> TrackRole.ALTERNATE
                        format.isCaptionRole -> TrackRole.CAPTION
                        format.isCommentaryRole -> TrackRole.COMMENTARY
                        format.isDubRole -> TrackRole.DUB
                        format.isEmergencyRole -> TrackRole.EMERGENCY
                        format.isEasyToReadRole -> TrackRole.EASY_TO_READ
                        format.isEnhancedDialogRole -> TrackRole.ENHANCED_DIALOG
                        format.isSignRole -> TrackRole.SIGN
                        format.isSubtitleRole -> TrackRole.SUBTITLE
                        format.isSupplementaryRole -> TrackRole.SUPPLEMENTARY
                        format.isTranscribesDialog -> TrackRole.TRANSCRIBES_DIALOG
                        else -> TrackRole.UNKNOWN
                    }
                )
            }
        }
}

/**
 * Walks indices from 0 up to numberOfTracks, fetches each format, and builds an item only when the
 * format is non-null. A zero or negative count gives an empty list. Because the function is
 * inline, both lambdas are expanded at each call site.
 */
private inline fun <T : Any> createTracks(
    numberOfTracks: Int,
    getTrack: (index: Int) -> TrackFormat?,
    newInstance: (format: TrackFormat) -> T
): List<T> = (0 until numberOfTracks).mapNotNull { index ->
    getTrack(index)?.let { format ->
        newInstance(format)
    }
}

/**
 * Gives the same first-match role priority as the mappings in the two public functions, as a
 * property read directly from the format.
 */
private val TrackFormat.trackRole: TrackRole
    get() {
        return when {
            // When several flags are true, branch order decides the role; MAIN outranks every
            // other flag.
            isMainRole -> TrackRole.MAIN
            isDescriptionRole -> TrackRole.DESCRIPTION
            isAlternateRole -> TrackRole.ALTERNATE
            isCaptionRole -> TrackRole.CAPTION
            isCommentaryRole -> TrackRole.COMMENTARY
            isDubRole -> TrackRole.DUB
            isEmergencyRole -> TrackRole.EMERGENCY
            isEasyToReadRole -> TrackRole.EASY_TO_READ
            isEnhancedDialogRole -> TrackRole.ENHANCED_DIALOG
            isSignRole -> TrackRole.SIGN
            isSubtitleRole -> TrackRole.SUBTITLE
            isSupplementaryRole -> TrackRole.SUPPLEMENTARY
            isTranscribesDialog -> TrackRole.TRANSCRIBES_DIALOG
            else -> TrackRole.UNKNOWN
        }
    }
