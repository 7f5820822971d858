/*
 * Declares the entry point that turns a view model store owner, the player surface and the ad
 * overlay views and surface into a Player. The factory is optional and defaults to null, and
 * invoke lets an instance be called like a function.
 */
package com.quadafen.android.player.events

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.data.view.PlayerSurface
import com.quadafen.android.player.events.data.view.DaiOverlayViews
import com.quadafen.android.player.events.data.view.DaiSurface

interface InitializePlayer {
    operator fun invoke(
        activity: ViewModelStoreOwner,
        playerSurface: PlayerSurface,
        daiOverlayViews: DaiOverlayViews,
        daiOverlaySurface: DaiSurface,
        viewModelFactory: ViewModelProvider.Factory? = null,
    ): Player
}
