/*
 * Persists the selected audio and subtitle languages and track ids as strings in the track data
 * store, using one key per value. Each getter wraps the stored string in its value type. Each
 * setter writes the unwrapped string under the same key, so a set followed by a get returns the
 * same string. A key with no saved value reads back as an empty string, never null.
 */
package com.quadafen.android.player.events.shared.handler.track

import com.quadafen.android.player.events.data.tracks.AudioTrackId
import com.quadafen.android.player.events.data.tracks.AudioTrackLanguage
import com.quadafen.android.player.events.data.tracks.SubtitleTrackId
import com.quadafen.android.player.events.data.tracks.SubtitleTrackLanguage
import javax.inject.Inject

class TrackStorageImpl @Inject constructor(private val dataStore: TrackDataStore) : TrackStorage {

    /**
     * If nothing has been saved, the result is AudioTrackLanguage(""), so callers see an empty
     * language rather than null.
     */
    override fun getSelectedAudioLanguage(): AudioTrackLanguage =
        AudioTrackLanguage(dataStore.getValue(SELECTED_AUDIO_LANG_KEY).orElse(""))

    override fun setSelectedAudioLanguage(trackLanguage: AudioTrackLanguage) {
        dataStore.putValue(SELECTED_AUDIO_LANG_KEY, trackLanguage.value)
    }

    override fun getSelectedAudioTrackId(): AudioTrackId =
        AudioTrackId(dataStore.getValue(SELECTED_AUDIO_TRACK_ID_KEY).orElse(""))

    /**
     * Overwrites any earlier id; only the latest audio selection is kept.
     */
    override fun setSelectedAudioTrackId(trackId: AudioTrackId) {
        dataStore.putValue(SELECTED_AUDIO_TRACK_ID_KEY, trackId.value)
    }

    override fun getSelectedSubtitleLanguage(): SubtitleTrackLanguage =
        SubtitleTrackLanguage(dataStore.getValue(SELECTED_SUB_LANG_KEY).orElse(""))

    override fun setSelectedSubtitleLanguage(trackLanguage: SubtitleTrackLanguage) {
        dataStore.putValue(SELECTED_SUB_LANG_KEY, trackLanguage.value)
    }

    /**
     * Like the other getters, this returns an id wrapping "" when no subtitle track id has been
     * stored.
     */
    override fun getSelectedSubtitleTrackId(): SubtitleTrackId =
        SubtitleTrackId(dataStore.getValue(SELECTED_SUB_TRACK_ID_KEY).orElse(""))

    override fun setSelectedSubtitleTrackId(trackId: SubtitleTrackId) {
        dataStore.putValue(SELECTED_SUB_TRACK_ID_KEY, trackId.value)
    }

    /**
     * These keys identify values already saved in the preferences store. Renaming one leaves
     * earlier selections under the old key, so they would read back as empty.
     */
    private companion object {
        const val SELECTED_AUDIO_LANG_KEY = "selectedAudioLanguage"
        const val SELECTED_AUDIO_TRACK_ID_KEY = "selectedAudioTrackId"
        const val SELECTED_SUB_LANG_KEY = "selectedSubtitleLanguage"
        const val SELECTED_SUB_TRACK_ID_KEY = "selectedSubtitleTrackId"
    }
}
