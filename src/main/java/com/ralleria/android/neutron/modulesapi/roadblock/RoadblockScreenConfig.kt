/*
 * Carries the ScreenType that a roadblock screen is sourced from.
 */
package com.ralleria.android.neutron.modulesapi.roadblock

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

data class RoadblockScreenConfig(
    val screenSourceType: ScreenType
)
