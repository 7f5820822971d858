/*
 * Converts the optional event collector config into the tracker config, turning intervals given in
 * seconds into millisecond values wrapped in typed holders.
 */
package com.quadafen.android.player.tracker.eden.mapper

import com.quadafen.android.player.tracker.eden.EdenAdsHeartbeatIntervalMs
import com.quadafen.android.player.tracker.eden.EdenHeartbeatIntervalMs
import com.quadafen.android.player.tracker.eden.EdenProgressMarkerIntervalMs
import com.quadafen.android.player.tracker.eden.PlayerEdenTrackerConfig
import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig
import java.util.concurrent.TimeUnit

public fun EventCollectorConfig?.toPlayerConfig(): PlayerEdenTrackerConfig {
    return if (this != null) {
        // Example: a video heartbeat of 10 s becomes 10_000 ms, and a null progress marker
        // interval falls back to 20_000 ms, which is 20 s.
        PlayerEdenTrackerConfig(
            videoHeartbeatIntervalMs = EdenHeartbeatIntervalMs(
                TimeUnit.SECONDS.toMillis(videoHeartbeatInterval).toInt()
            ),
            adHeartbeatIntervalMs = EdenAdsHeartbeatIntervalMs(
                TimeUnit.SECONDS.toMillis(adHeartbeatInterval).toInt()
            ),
            progressMarkerTimeIntervalMs = EdenProgressMarkerIntervalMs(
                (progressMarkerTimeInterval?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
                    ?: 20_000L).toInt()
            )
        )
    } else {
        // A null config uses the tracker config's own constructor defaults instead.
        PlayerEdenTrackerConfig()
    }
}
