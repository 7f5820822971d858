/*
 * Groups player context, feature and ratings-overlay settings into one value.
 */
package com.ralleria.android.neutron.modulesapi.player.mediator.config

data class PlayerConfig(
    val contextConfig: PlayerContextConfig,
    val featuresConfig: PlayerFeaturesConfig,
    val playerRatingsOverlayConfig: PlayerRatingsOverlayConfig
)
