package com.ralleria.android.neutron.core.settings

import android.content.res.Resources
import com.quadafen.playplex.settings.dev.ProductionDevSettings

/**
 * Benchmark builds measure the release app, so they run on the production settings, with the
 * player log on to time playback.
 */
class NeutronBenchmarkDevSettings(resources: Resources) : ProductionDevSettings(resources) {
    override fun isPlayerLogEnable(): Boolean = true
}
