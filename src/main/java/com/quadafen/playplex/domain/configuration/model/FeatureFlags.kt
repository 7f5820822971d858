/*
 * Feature switches from the configuration; both are off by default.
 */
package com.quadafen.playplex.domain.configuration.model

data class FeatureFlags(
    val kidsProfilesEnabled: Boolean = false,
    val playstoreUpdatesEnabled: Boolean = false
)
