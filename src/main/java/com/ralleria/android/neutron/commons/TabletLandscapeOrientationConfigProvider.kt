/*
 * Exposes whether tablet landscape orientation is enabled as one boolean property. The value comes
 * from the injected configuration, with the overrider's value handed to featureFlag as its debug
 * overwrite.
 */
package com.ralleria.android.neutron.commons

import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfig
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfigOverrider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, every injection point shares this instance and its delegated property.
 * appLocalConfig is an override required by FeatureFlagHolder.
 */
@Singleton
class TabletLandscapeOrientationConfigProvider @Inject constructor(
    tabletLandscapeOrientationConfigOverrider: TabletLandscapeOrientationConfigOverrider,
    tabletLandscapeOrientationConfig: TabletLandscapeOrientationConfig,
    override val appLocalConfig: AppLocalConfig
) : FeatureFlagHolder {
    // Configured value, optionally replaced by the overrider's value
    val tabletLandscapeOrientationEnabled: Boolean by featureFlag(
        tabletLandscapeOrientationConfig.tabletLandscapeOrientationEnabled,
        debugOverwriteValue = tabletLandscapeOrientationConfigOverrider.tabletLandscapeOrientationEnabled
    )
}
