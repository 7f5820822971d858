/*
 * Starts position saving by fetching PlaybackPositionSaverViewModel from the owner's ViewModel
 * store and returning the job from its initialize. It uses the supplied factory when one is given
 * and the owner's default factory otherwise. Calls that share an owner get the same ViewModel and
 * therefore the same job.
 */
package com.quadafen.android.player.playback.position.saver

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import javax.inject.Inject
import kotlinx.coroutines.Job

class InitializePlaybackPositionSaverImpl @Inject constructor() : InitializePlaybackPositionSaver {

    override operator fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory?,
    ): Job {
        val provider = viewModelFactory
            ?.let { ViewModelProvider(viewModelStoreOwner, it) }
            ?: ViewModelProvider(viewModelStoreOwner)

        return provider
            .get(PlaybackPositionSaverViewModel::class.java)
            .initialize(player)
    }
}
