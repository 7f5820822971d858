package com.quadafen.android.player.avia.wrapper.tracker

import android.content.Context
import com.quadafen.android.player.avia.wrapper.data.AviaApi
import com.quadafen.android.player.avia.wrapper.data.PlayerId
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * The player's side of the trackers: names them under the same "AVIA.playerConfig" key as
 * AviaApplicationTracker and gives this player's trackers their own parameters.
 */
class AviaPlayerTracker @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val aviaApi: AviaApi,
    private val playerId: PlayerId
) {

    fun initializeTrackers(parameters: Map<String, Any>?, vararg names: String) {
        aviaApi.value.initializeTrackers("AVIA.playerConfig", applicationContext, parameters, *names)
        Timber.d("Initialized avia trackers for player ${playerId.value}. names: ${names.joinToString()}")
    }

    fun updateTrackerParameters(parameters: Map<String, Any>) {
        aviaApi.value.updateTrackerParameters(playerId.value, parameters)
    }
}
