/*
 * Contract for attaching tracking to a player within a view-model owner. The factory is optional
 * and defaults to null, and the returned Job lets the caller cancel or join the work.
 */
package com.quadafen.android.player.tracker.avia.usecase

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import kotlinx.coroutines.Job

interface InitializePlayerAviaTrackerUseCase {
    operator fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory? = null,
    ): Job
}
