/*
 * Holds the current audio and subtitle selection in LiveData, starting from EMPTY. Callers can
 * replace it whole or change one language at a time, and a derived LiveData tells whether
 * subtitles are on.
 */
package com.quadafen.android.neutron.player.commons.reporting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.modulesapi.reporting.TrackSelection
import javax.inject.Inject

class CurrentTrackSelectionHolder @Inject constructor() {

    private val _latestTrackSelection: MutableLiveData<TrackSelection> =
        MutableLiveData(TrackSelection.Companion.EMPTY)

    /**
     * A new mapped LiveData is built on each read of this property. Subtitles count as enabled
     * whenever the language differs from EMPTY's.
     */
    val areSubtitlesEnabled: LiveData<Boolean>
        get() = _latestTrackSelection
            .readOnly()
            .map { trackSelection ->
                trackSelection.subtitlesLanguage != TrackSelection.Companion.EMPTY.subtitlesLanguage
            }

    /**
     * Copying keeps the other language: subtitles stay as they were when only audio changes.
     * Setting value must happen on the main thread, as with every setter here.
     */
    fun onAudioTrackChanged(audioLanguage: String) {
        _latestTrackSelection.value = _latestTrackSelection.getTrackOrEmpty()
            .copy(audioLanguage = audioLanguage)
    }

    fun onSubtitlesChanged(subtitlesLanguage: String) {
        _latestTrackSelection.value =
            _latestTrackSelection.getTrackOrEmpty().copy(subtitlesLanguage = subtitlesLanguage)
    }

    fun updateTrackSelection(trackSelection: TrackSelection) {
        _latestTrackSelection.value = trackSelection
    }

    fun currentTrackSelection(): TrackSelection {
        return _latestTrackSelection.getTrackOrEmpty()
    }

    private fun LiveData<TrackSelection>.getTrackOrEmpty() = value ?: TrackSelection.Companion.EMPTY
}
