/*
 * Declares blocking and suspending checks that tell whether flags are enabled, one at a time or
 * all together.
 */
package com.ralleria.android.neutron.commons.featureflags

interface FeatureFlagValueProvider {
    fun isEnabled(featureFlag: FeatureFlag): Boolean
    suspend fun isEnabledKt(featureFlag: FeatureFlag): Boolean
    suspend fun areEnabledKt(vararg featureFlag: FeatureFlag): Boolean
}
