package com.quadafen.android.player.events

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Builds a Player from the given views. A null factory means the default ViewModelProvider is
 * used.
 */
interface InitializePlayer {
    operator fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        playerSurface: View,
        daiOverlayViews: List<View>,
        daiSurface: ViewGroup,
        viewModelFactory: ViewModelProvider.Factory? = null,
    ): Player
}
