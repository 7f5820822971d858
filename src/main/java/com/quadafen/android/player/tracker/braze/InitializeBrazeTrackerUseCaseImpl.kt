/*
 * Starts tracking by getting BrazeTrackerViewModel from the owner's ViewModelStore and delegating
 * to it.
 */
package com.quadafen.android.player.tracker.braze

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import javax.inject.Inject
import kotlinx.coroutines.Job

class InitializeBrazeTrackerUseCaseImpl @Inject constructor() : InitializeBrazeTrackerUseCase {
    override fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory?
    ): Job {
        // A supplied factory builds the ViewModel, and without one the default provider is used.
        // The ViewModel lives in the owner's store, so repeated calls for the same owner reuse it
        // and return its existing job.
        return (
            viewModelFactory?.let { ViewModelProvider(viewModelStoreOwner, it) }
                ?: ViewModelProvider(viewModelStoreOwner)
            )[BrazeTrackerViewModel::class.java].initializeBrazeTracker(player)
    }
}
