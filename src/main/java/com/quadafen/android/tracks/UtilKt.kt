/*
 * Turns player track data and TrackMetadata into Track objects. toTrackMap converts the audio and
 * subtitle lists by position, and each toTrack overload trims the label and language, maps the
 * role and derives a display name through getRole and getDisplayName. The subtitle overload
 * replaces the OFF_TRACK sentinel with the caller's offTrack. Results depend on the
 * TrackResourceProvider and on the default Locale at call time.
 */
@file:JvmName("UtilKt")

package com.quadafen.android.tracks

import com.quadafen.android.player.events.data.tracks.AudioTrackData
import com.quadafen.android.player.events.data.tracks.SubtitleTrackData
import com.quadafen.android.player.events.data.tracks.TrackData
import com.quadafen.android.player.events.data.tracks.TrackRole
import com.quadafen.android.player.tracks.Track
import com.quadafen.util.toCapitalized
import java.util.Locale

fun TrackData.toTrackMap(
    offTrack: Track,
    defaultLabel: String,
    audioListener: Track.SelectionListener,
    textListener: Track.SelectionListener,
    trackResourceProvider: TrackResourceProvider
): MutableMap<Track.Type, List<Track>> {
    // Selection is decided by equality with selectedAudioTrack, and index is the list position.
    val audioTracks = audioTracks.mapIndexed { index, it ->
        it.toTrack(
            defaultLabel,
            audioListener,
            trackResourceProvider,
            it == selectedAudioTrack,
            index
        )
    }

    // An OFF_TRACK entry ignores its index and the default label, and is built from offTrack
    // instead.
    val subtitleTracks = subtitleTracks.mapIndexed { index, it ->
        it.toTrack(
            offTrack,
            defaultLabel,
            textListener,
            trackResourceProvider,
            it == selectedSubtitleTrack,
            index
        )
    }

    return mutableMapOf(
        Track.Type.AUDIO to audioTracks, Track.Type.TEXT to subtitleTracks
    )
}

fun AudioTrackData.toTrack(
    defaultLabel: String,
    listener: Track.SelectionListener,
    trackResourceProvider: TrackResourceProvider,
    isSelected: Boolean,
    index: Int
): Track {
    val role = role.toLegacyTrackRole()
    val trackRole = getRole(trackResourceProvider, role)
    val nonNullLabel = label.value.asValid { defaultLabel }.toCapitalized()
    // index + 1 fills the slot where TrackMetadata.toTrack passes its id, so the first entry gets
    // 1.
    val language = language.value.trim()
    // The selector keeps the untrimmed language
    return Track(
        id.value,
        index + 1L,
        index,
        this.language.value,
        nonNullLabel,
        language,
        isDefault.value,
        isSelected,
        role,
        listener,
        getDisplayName(trackRole, language, nonNullLabel)
    )
}

fun SubtitleTrackData.toTrack(
    offTrack: Track,
    defaultLabel: String,
    listener: Track.SelectionListener,
    trackResourceProvider: TrackResourceProvider,
    isSelected: Boolean,
    index: Int
): Track {
    // The sentinel skips label, language and role handling and carries only the selection flag
    // into createAndUpdate.
    if (this == SubtitleTrackData.OFF_TRACK) {
        return offTrack.createAndUpdate(isSelected)
    }
    val role = role.toLegacyTrackRole()
    val trackRole = getRole(trackResourceProvider, role)
    val nonNullLabel = label.value.asValid { defaultLabel }.toCapitalized()
    val language = language.value.trim()
    // The selector keeps the untrimmed language
    return Track(
        id.value,
        index + 1L,
        index,
        this.language.value,
        nonNullLabel,
        language,
        isDefault.value,
        isSelected,
        role,
        listener,
        getDisplayName(trackRole, language, nonNullLabel)
    )
}

/**
 * One-to-one translation; with no else branch, a new TrackRole constant breaks compilation until
 * it is mapped here.
 */
private fun TrackRole.toLegacyTrackRole(): Track.Role {
    val roleValue = when (this) {
        TrackRole.ALTERNATE -> Track.Role.ALTERNATE
        TrackRole.CAPTION -> Track.Role.CAPTION
        TrackRole.COMMENTARY -> Track.Role.COMMENTARY
        TrackRole.DESCRIPTION -> Track.Role.DESCRIPTION
        TrackRole.DUB -> Track.Role.DUB
        TrackRole.EASY_TO_READ -> Track.Role.EASY_TO_READ
        TrackRole.EMERGENCY -> Track.Role.EMERGENCY
        TrackRole.ENHANCED_DIALOG -> Track.Role.ENHANCED_DIALOG
        TrackRole.MAIN -> Track.Role.MAIN
        TrackRole.SIGN -> Track.Role.SIGN
        TrackRole.SUBTITLE -> Track.Role.SUBTITLE
        TrackRole.SUPPLEMENTARY -> Track.Role.SUPPLEMENTARY
        TrackRole.TRANSCRIBES_DIALOG -> Track.Role.TRANSCRIBES_DIALOG
        TrackRole.UNKNOWN -> Track.Role.UNKNOWN
    }
    return roleValue
}

/**
 * Keeps the metadata's id, index and selector as given, uses its role untranslated and always
 * builds the track unselected.
 */
fun TrackMetadata.toTrack(
    defaultLabel: String,
    listener: Track.SelectionListener,
    trackResourceProvider: TrackResourceProvider
): Track {
    val role = role
    val trackRole = getRole(trackResourceProvider, role)
    val nonNullLabel = label.asValid { defaultLabel }.toCapitalized()
    val language = language.trim()
    return Track(
        trackId,
        id,
        index,
        selector,
        nonNullLabel,
        language,
        isDefault,
        false,
        role,
        listener,
        getDisplayName(trackRole, language, nonNullLabel)
    )
}

/**
 * Example: " en " gives "en", while "" or "   " gives the fallback's result; the lambda runs only
 * in that case.
 */
private inline fun String.asValid(function: () -> String): String {
    return this.trim().takeIf { it.isNotEmpty() } ?: function()
}

/**
 * Only DESCRIPTION yields text; every other role gives an empty string, which getDisplayName
 * treats as no role.
 */
private fun getRole(
    trackResourceProvider: TrackResourceProvider, role: Track.Role
): String {
    return when (role) {
        Track.Role.DESCRIPTION -> trackResourceProvider.getStringById(R.string.player_audio_description)
        else -> ""
    }
}

private fun getDisplayName(role: String = "", language: String, label: String): String {
    // Lazy because the locale lookup is needed only when language is non-empty, which the &&
    // checks first.
    val dispLanguage = lazy {
        Locale.forLanguageTag(language).displayName.toCapitalized(
            Locale.getDefault()
        )
    }

    // Example with an English default locale: "fr" and no role give a name based on "French"; a
    // DESCRIPTION role appends " - " and the resource string.
    return if (language.isNotEmpty() && dispLanguage.value.isNotBlank()) {
        if (dispLanguage.value.isNotBlank() && role.isNotBlank()) {
            "${dispLanguage.value} - $role"
        } else {
            dispLanguage.value
        }
    } else {
        // Without a usable language name, role text wins over the label.
        if (role.isNotEmpty()) {
            role
        } else {
            label
        }
    }
}
