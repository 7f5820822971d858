/*
 * Builds the Avia player configuration from the injected player context and plugin settings, the
 * Mux environment key, debug settings, GDPR trackers and the app content context. Each call to
 * create reads these sources at that moment, so a fresh config reflects their current values.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.player.TopazDebugSettings
import com.quadafen.android.player.avia.AviaPlayerConfig

import javax.inject.Inject

class AviaPlayerConfigFactory @Inject constructor(
    private val muxEnvironmentConfig: MuxEnvironmentConfig,
    private val playerConfig: PlayerConfig,
    private val topazDebugSettings: TopazDebugSettings,
    private val gdprTrackers: PlayerGdprTrackers,
    private val appContentConfigHolder: AppContentContextHolder,
) {
    fun create(): AviaPlayerConfig {
        // Arguments are positional and must keep the constructor's parameter order. The Mux key
        // goes through toString, which yields the enum's key string. The FreeWheel flag is a
        // lambda returning the negated permission, so it is checked whenever the config calls it
        // rather than once here.
        return AviaPlayerConfig(
            playerConfig.contextConfig.bufferDepth,
            playerConfig.contextConfig.principalEnabled,
            playerConfig.contextConfig.uvpPlayerEnabled,
            playerConfig.contextConfig.trackingAVIAProfileUrl,
            playerConfig.contextConfig.dopplerEnable,
            playerConfig.contextConfig.isOverlayFromNeutron,
            muxEnvironmentConfig.muxEnvKey.toString(),
            playerConfig.contextConfig.pluginConfig.freeWheelClientSideEnabled,
            playerConfig.contextConfig.pluginConfig.adsDaiNonceEnabled,
            topazDebugSettings,
            { !gdprTrackers.isFreeWheelPermissionGranted },
            appContentConfigHolder.context.guid
        )
    }
}
