package com.ralleria.android.neutron.commons

/**
 * Something that reads feature flags; the app's local config says whether debug overrides apply.
 */
interface FeatureFlagHolder {
    val appLocalConfig: AppLocalConfig
}
