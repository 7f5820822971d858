/*
 * Immutable player feature switches: by default ad markers and loading views are on, while Moat,
 * pause ads and Innovid ads are off and no A9 app id is set.
 */
package com.ralleria.android.neutron.modulesapi.player.mediator.config

data class PlayerFeaturesConfig(
    val areAdMarkersEnabled: Boolean = true,
    val loadingViewsEnabled: Boolean = true,
    val isMoatEnabled: Boolean = false,
    val pauseAdsEnabled: Boolean = false,
    val innovidAdsEnabled: Boolean = false,
    val amazonA9AppId: String? = null,
    val amazonA9BreakPatternIds: AmazonA9BreakPatternIds = AmazonA9BreakPatternIds()
)
