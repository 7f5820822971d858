/*
 * Bundles the player's configuration flags, keys and debug settings into one immutable value.
 */
package com.quadafen.android.player.avia

import com.quadafen.android.player.TopazDebugSettings

/**
 * freewheelLAT is a function, so its flag is read each time it is invoked rather than fixed at
 * construction.
 */
data class AviaPlayerConfig(
    val bufferDepth: Int,
    val principalEnabled: Boolean,
    val uvpPlayerEnabled: Boolean,
    val trackingAVIAProfileUrl: String,
    val dopplerEnable: Boolean,
    val hasDynamicOverlays: Boolean,
    val muxEnvironmentKey: String,
    val freewheelClientSideAdsEnabled: Boolean,
    val adsDaiNonceEnabled: Boolean,
    val topazDebugSettings: TopazDebugSettings,
    val freewheelLAT: () -> Boolean,
    val guid: String = ""
)
