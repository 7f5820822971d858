/*
 * Declares storage for the last chosen audio and subtitle tracks, each kept both by language and
 * by id, as getter and setter pairs. Kotlin properties are added over each pair, so callers can
 * write storage.selectedAudioLanguage = x.
 */
package com.quadafen.android.player.events.shared.handler.track

import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.AudioTrackLanguage
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId
import com.quadafen.android.player.events.data.tracks.SubtitleTrackLanguage

/**
 * The audio and subtitle track the user last chose, kept across playbacks.
 */
interface TrackStorage {
    fun getSelectedAudioLanguage(): AudioTrackLanguage
    fun setSelectedAudioLanguage(trackLanguage: AudioTrackLanguage)
    fun getSelectedAudioTrackId(): AudioTrackId
    fun setSelectedAudioTrackId(trackId: AudioTrackId)
    fun getSelectedSubtitleLanguage(): SubtitleTrackLanguage
    fun setSelectedSubtitleLanguage(trackLanguage: SubtitleTrackLanguage)
    fun getSelectedSubtitleTrackId(): SubtitleTrackId
    fun setSelectedSubtitleTrackId(trackId: SubtitleTrackId)
}

/**
 * Reading calls getSelectedAudioLanguage and assigning calls setSelectedAudioLanguage. The
 * property holds no value of its own, since an extension property has no backing field.
 */
var TrackStorage.selectedAudioLanguage: AudioTrackLanguage
    get() = getSelectedAudioLanguage()
    set(value) = setSelectedAudioLanguage(value)

var TrackStorage.selectedAudioTrackId: AudioTrackId
    get() = getSelectedAudioTrackId()
    set(value) = setSelectedAudioTrackId(value)

var TrackStorage.selectedSubtitleLanguage: SubtitleTrackLanguage
    get() = getSelectedSubtitleLanguage()
    set(value) = setSelectedSubtitleLanguage(value)

var TrackStorage.selectedSubtitleTrackId: SubtitleTrackId
    get() = getSelectedSubtitleTrackId()
    set(value) = setSelectedSubtitleTrackId(value)
