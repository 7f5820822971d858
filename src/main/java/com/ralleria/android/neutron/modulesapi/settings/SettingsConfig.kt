/*
 * Gathers cache policy settings, legal settings, and age gate and parent gate switches; no field
 * has a default.
 */
package com.ralleria.android.neutron.modulesapi.settings

import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig

data class SettingsConfig(
    val cachePolicyConfig: CachePolicyConfig,
    val legalConfig: LegalConfig,
    val ageGateEnabled: Boolean,
    val parentGateEnabled: Boolean,
)
