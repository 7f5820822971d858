/*
 * Contract for starting report tracking of a player within a ViewModelStoreOwner, optionally
 * through a custom ViewModel factory, and returning the collection Job.
 */
package com.quadafen.android.player.tracker.braze

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import kotlinx.coroutines.Job

interface InitializeBrazeTrackerUseCase {
    operator fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory? = null
    ): Job
}
