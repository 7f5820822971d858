/*
 * Remote feature flags, where only the update flag may be null.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class FeatureFlagsApi(
    val kidsProfilesEnabled: Boolean,
    val playstoreUpdatesEnabled: Boolean?
)
