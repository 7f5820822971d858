package com.ralleria.android.neutron.character.navigation.internal

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider

/**
 * The character navigation shows at the top of the screen when that feature is on and there is at
 * least one character to show.
 */
internal class VisibilityMapper(
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : (List<CharacterNavigationItemViewModel>) -> Boolean {

    override fun invoke(items: List<CharacterNavigationItemViewModel>): Boolean =
        items.isNotEmpty() &&
            featureFlagValueProvider.isEnabled(FeatureFlag.TOP_STICKY_CHARACTER_NAVIGATION_ENABLED)
}
