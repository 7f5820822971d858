/*
 * Holds immutable player settings: user identity, feature flags for ads, analytics and tracking,
 * and user agent and referer strings.
 */
package com.melvezo.android.player.api

import java.util.UUID

data class UVPConfig(
    val appInstanceUserId: UUID,
    val principalEnabled: Boolean,
    val dopplerEnable: Boolean,
    val muxEnvKey: String,
    val muxAppName: String,
    val userAgent: String,
    val trackingAVIAProfileUrl: String,
    val isOverlayFromNeutron: Boolean,
    val freewheelClientAdsEnabled: Boolean,
    val adsDaiNonceEnabled: Boolean,
    val guid: String = "",
    val referer: String
)
