/*
 * Sets up tracking at app level. It stores the config in the shared holder, loads the tracking
 * profile into the application tracker, and starts the Youbora manager only when the config
 * enables it.
 */
package com.quadafen.android.player.tracker.avia.usecase

import com.quadafen.android.player.avia.wrapper.tracker.AviaApplicationTracker
import com.quadafen.android.player.tracker.avia.config.AviaTrackerConfig
import com.quadafen.android.player.tracker.avia.config.AviaTrackerConfigHolder
import com.quadafen.android.player.tracker.avia.youbora.YouboraTrackingManager
import javax.inject.Inject

class InitializeApplicationAviaTrackerUseCaseImpl @Inject constructor(
    private val aviaTrackerConfigHolder: AviaTrackerConfigHolder,
    private val youboraTrackingManager: YouboraTrackingManager,
    private val aviaApplicationTracker: AviaApplicationTracker,
) : InitializeApplicationAviaTrackerUseCase {
    override fun invoke(aviaTrackerConfig: AviaTrackerConfig) {
        // The holder is filled first, so readers such as the GDPR tracker list see this config
        // from then on.
        aviaTrackerConfigHolder.initialize(aviaTrackerConfig)
        // The profile URL is passed as the configuration, with the Tealium flag fixed to true and
        // no regex.
        aviaApplicationTracker.loadTrackingConfiguration(
            configuration = aviaTrackerConfig.trackingAVIAProfileUrl,
            isTealiumFlag = true,
            tealiumRegEx = null,
        )
        if (aviaTrackerConfig.isYouboraEnabled) {
            youboraTrackingManager.init()
        }
    }
}
