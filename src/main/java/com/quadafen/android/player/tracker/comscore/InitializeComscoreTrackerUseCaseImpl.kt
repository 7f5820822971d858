/*
 * Starts Comscore tracking by fetching a ComscoreTrackerViewModel from the owner's store and
 * passing it the player. The Job the view model returns is handed back unchanged.
 */
package com.quadafen.android.player.tracker.comscore

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.quadafen.android.player.events.Player

import javax.inject.Inject

import kotlinx.coroutines.Job

internal class InitializeComscoreTrackerUseCaseImpl @Inject constructor() : InitializeComscoreTrackerUseCase {

    override fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory?
    ): Job? {
        // Without a factory, the provider uses the owner's default factory; otherwise the given
        // factory builds the view model. Repeated calls on the same owner get the same stored
        // instance.
        val viewModelProvider: ViewModelProvider = if (viewModelFactory == null)
            ViewModelProvider(viewModelStoreOwner)
        else
            ViewModelProvider(viewModelStoreOwner, viewModelFactory)
        return viewModelProvider.get(ComscoreTrackerViewModel::class.java).initializeComscoreTracker(player)
    }
}
