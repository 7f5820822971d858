/*
 * Contract for starting Comscore tracking for a player within a view-model store owner, with an
 * optional factory, returning a nullable Job.
 */
package com.quadafen.android.player.tracker.comscore

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.quadafen.android.player.events.Player

import kotlinx.coroutines.Job

interface InitializeComscoreTrackerUseCase {
    operator fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory? = null
    ): Job?
}
