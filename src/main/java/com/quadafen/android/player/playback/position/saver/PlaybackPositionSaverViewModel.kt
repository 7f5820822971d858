/*
 * Runs playback-position tracking in viewModelScope, so the work lasts as long as the ViewModel
 * and is cancelled when the ViewModel is cleared. The first initialize call launches the job and
 * caches it. Later calls return that cached job and ignore the player they pass.
 */
package com.quadafen.android.player.playback.position.saver

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadafen.android.player.events.Player
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PlaybackPositionSaverViewModel @Inject constructor(
    private val trackPlayerPlaybackPosition: TrackPlayerPlaybackPosition,
) : ViewModel() {

    private var collectionJob: Job? = null

    fun initialize(player: Player): Job {
        return collectionJob ?: createNewJob(player)
    }

    private fun createNewJob(player: Player): Job {
        return viewModelScope
            .launch { trackPlayerPlaybackPosition(player) }
            .also { collectionJob = it }
    }
}
