package com.ralleria.android.neutron.auth.ui.internal.roadblock

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.quadafen.playplex.domain.model.RoadblockScreenType
import javax.inject.Inject

/**
 * The skippable roadblock when its flag is on; otherwise the type that the roadblock screen data
 * asks for.
 */
class AuthRoadblockScreenSelector @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val roadblockScreenDataProvider: RoadblockScreenDataProvider,
) {
    fun select(): RoadblockScreenType =
        if (featureFlagValueProvider.isEnabled(FeatureFlag.SKIPPABLE_ROADBLOCK)) {
            RoadblockScreenType.SKIPPABLE
        } else {
            roadblockScreenDataProvider.get().screenType
        }
}
