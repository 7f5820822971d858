package com.ralleria.android.neutron.player.mediator.config

/**
 * The player settings that come with the remote app configuration.
 */
data class PlayerFlavorRemoteConfig(
    val controlsTimeoutSeconds: Int,
    val principalEnabled: Boolean,
    val isMoatEnabled: Boolean,
    val dopplerEnable: Boolean,
    val isOverlayFromNeutron: Boolean
)
