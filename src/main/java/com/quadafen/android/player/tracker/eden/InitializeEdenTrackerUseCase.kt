/*
 * Contract for starting player report tracking tied to a view model store owner; a null factory
 * selects the default provider.
 */
package com.quadafen.android.player.tracker.eden

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.quadafen.android.player.events.Player

import kotlinx.coroutines.Job

interface InitializeEdenTrackerUseCase {
    operator fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory? = null
    ): Job
}
