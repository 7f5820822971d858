/*
 * Gets the tracker view model from the given store owner and starts tracking the player with a
 * config mapped from the app configuration's event collector settings. Because the view model
 * comes from the owner's store, repeated calls with the same owner reuse one instance. The
 * configuration is read with a blocking call, so invoke holds its calling thread until that
 * returns.
 */
package com.quadafen.android.player.tracker.eden

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.quadafen.android.player.events.Player
import com.quadafen.android.player.tracker.eden.mapper.toPlayerConfig
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job

internal class InitializeEdenTrackerUseCaseImpl @Inject constructor(
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase
) : InitializeEdenTrackerUseCase {

    override fun invoke(
        viewModelStoreOwner: ViewModelStoreOwner,
        player: Player,
        viewModelFactory: ViewModelProvider.Factory?
    ): Job {
        // A supplied factory is used to build the view model; otherwise the owner's default
        // provider builds it.
        return (viewModelFactory?.let {
            ViewModelProvider(viewModelStoreOwner, viewModelFactory)
        } ?: ViewModelProvider(viewModelStoreOwner))
            .get(EdenTrackerViewModel::class.java)
            .initializeEdenTracker(
                player = player,
                config = getAppConfigurationUseCase.executeBlocking().eventCollectorConfig.toPlayerConfig()
            )
    }
}
