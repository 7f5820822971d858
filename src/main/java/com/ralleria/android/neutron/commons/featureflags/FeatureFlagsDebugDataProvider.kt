package com.ralleria.android.neutron.commons.featureflags

/**
 * The feature flags that a debug screen lists and lets the developer override.
 */
interface FeatureFlagsDebugDataProvider {
    val featureFlagsDebugData: List<FeatureFlagDebugData>
}
