/*
 * Gets or creates the player view model for a store owner, gives it the player and ad overlay
 * surfaces through its lifecycle API, and returns it as the Player. The owner can be any
 * ViewModelStoreOwner, not only an activity.
 */
package com.quadafen.android.player.events

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import com.quadafen.android.player.events.data.view.PlayerSurface
import com.quadafen.android.player.events.data.view.DaiOverlayViews
import com.quadafen.android.player.events.data.view.DaiSurface

class InitializePlayerImpl @Inject constructor() : InitializePlayer {
    override fun invoke(
        activity: ViewModelStoreOwner,
        playerSurface: PlayerSurface,
        daiOverlayViews: DaiOverlayViews,
        daiOverlaySurface: DaiSurface,
        viewModelFactory: ViewModelProvider.Factory?,
    ): Player {
        // The view model is scoped to activity, so a second call with the same owner
        // returns the same instance and initializes it again.
        val playerEventsViewModel = providePlayerEventsViewModel(activity, viewModelFactory)
        // Initialization runs before the return, so callers receive a player that has already been
        // given its surfaces.
        playerEventsViewModel.lifecycleApi.initialize(playerSurface, daiOverlayViews, daiOverlaySurface)
        return playerEventsViewModel
    }

    private fun providePlayerEventsViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory?,
    ): PlayerViewModel =
        viewModelFactory?.let {
            // With a factory, the provider builds the view model through it. Without one,
            // ViewModelProvider falls back to the owner's default factory, which must be able to
            // supply PlayerViewModel's constructor arguments.
            ViewModelProvider(viewModelStoreOwner, it)[PlayerViewModel::class.java]
        } ?: ViewModelProvider(viewModelStoreOwner)[PlayerViewModel::class.java]
}
