/*
 * Builds a TracksControllerImpl on Dispatchers.Main.immediate from the injected adapter and legacy
 * handler, returning TrackController.NONE once the weakly held context is gone.
 */
package com.quadafen.android.tracks

import android.content.Context
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.tracks.TrackController
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference

class TrackControllerBuilder(
    private val trackPlayerAdapter: TrackPlayerAdapter,
    private val playerLegacyPlayerHandler: LegacyPlayerHandler
) {
    fun build(appContext: WeakReference<Context>): TrackController {
        val context = appContext.get() ?: return TrackController.NONE
        // Each build gets a fresh ReportHandler, and context::getString keeps the context captured
        // for string lookups.
        val reportHandler = ReportHandler()
        return TracksControllerImpl(
            Dispatchers.Main.immediate,
            reportHandler,
            trackPlayerAdapter,
            TrackResourceProvider(context::getString),
            playerLegacyPlayerHandler
        )
    }
}
