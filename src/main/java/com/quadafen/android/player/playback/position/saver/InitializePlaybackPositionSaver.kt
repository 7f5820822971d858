/*
 * Contract for starting playback-position saving for a player inside a ViewModel store owner, with
 * an optional ViewModel factory, returning the job that does the work.
 */
package com.quadafen.android.player.playback.position.saver

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import kotlinx.coroutines.Job

interface InitializePlaybackPositionSaver {

    operator fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory? = null,
    ): Job
}
