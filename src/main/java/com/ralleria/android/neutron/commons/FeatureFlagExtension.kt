/*
 * Resolves boolean feature flags for a FeatureFlagHolder, either once through getFeatureFlag or on
 * every property read through the featureFlag delegate.
 */
package com.ralleria.android.neutron.commons

import kotlin.properties.ReadOnlyProperty

fun FeatureFlagHolder.getFeatureFlag(
    featureFlagValue: Boolean?,
    fallback: Boolean? = null,
    debugOverwriteValue: Boolean? = null
): Boolean {
    // The debug override wins only in debug builds, then the flag value, then the fallback. If all
    // three are null, error throws IllegalStateException.
    return when {
        appLocalConfig.isDebug && debugOverwriteValue != null -> debugOverwriteValue
        featureFlagValue != null -> featureFlagValue
        fallback != null -> fallback
        else -> error("All feature flag values can't be null")
    }
}

fun FeatureFlagHolder.featureFlag(
    featureFlagValue: Boolean?,
    fallback: Boolean? = null,
    debugOverwriteValue: Boolean? = null
) = ReadOnlyProperty<Any, Boolean> { _, _ ->
    getFeatureFlag(featureFlagValue, fallback, debugOverwriteValue)
}
