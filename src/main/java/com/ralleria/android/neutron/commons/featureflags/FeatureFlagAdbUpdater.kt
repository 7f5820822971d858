package com.ralleria.android.neutron.commons.featureflags

/**
 * Sets a feature flag's local override from its adb key (debug tooling).
 */
interface FeatureFlagAdbUpdater {
    fun updateFlag(adbKey: String?, value: Boolean)
}
