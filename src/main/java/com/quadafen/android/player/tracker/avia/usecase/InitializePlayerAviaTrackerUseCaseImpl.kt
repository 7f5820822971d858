/*
 * Gets the owner-scoped PlayerAviaTrackerViewModel, through the given factory or the default
 * provider. It then hands tracker setup for the player to that view model and returns its Job.
 */
package com.quadafen.android.player.tracker.avia.usecase

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.tracker.avia.viewmodel.PlayerAviaTrackerViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job

class InitializePlayerAviaTrackerUseCaseImpl @Inject constructor() : InitializePlayerAviaTrackerUseCase {
    override operator fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory?,
    ): Job {
        // Without a factory, the default provider must be able to build the view model itself.
        // Because the view model is scoped to the owner, repeated calls with the same owner reuse
        // one instance.
        val viewModel = viewModelFactory
            ?.let { ViewModelProvider(viewModelStoreOwner, it) }
            ?: ViewModelProvider(viewModelStoreOwner)

        return viewModel[PlayerAviaTrackerViewModel::class.java].initializeAviaTracker(player)
    }
}
