/*
 * Keeps one tracker config per singleton component, starting as a private sentinel default until
 * initialize replaces it; readers always see the latest value through config.
 */
package com.quadafen.android.player.tracker.avia.config

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AviaTrackerConfigHolder @Inject constructor() {

    private var _config: AviaTrackerConfig = EMPTY_CONFIG

    val config: AviaTrackerConfig
        get() = _config

    /**
     * Relies on data-class equality, so a config passed to initialize whose fields all match the
     * sentinel's still reports false.
     */
    val initialized: Boolean
        get() = _config != EMPTY_CONFIG

    /**
     * Each call overwrites the previous config.
     */
    fun initialize(aviaTrackerConfig: AviaTrackerConfig) {
        _config = aviaTrackerConfig
    }

    companion object {

        private val EMPTY_CONFIG = AviaTrackerConfig(
            isGdprEnabled = false,
            isYouboraEnabled = false,
            trackingAVIAProfileUrl = "",
            accountCodeYoubora = ""
        )
    }
}
