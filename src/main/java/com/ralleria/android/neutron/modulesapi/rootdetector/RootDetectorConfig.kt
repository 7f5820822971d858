/*
 * Combines a root check switch, off by default, with the required integrity check settings.
 */
package com.ralleria.android.neutron.modulesapi.rootdetector

data class RootDetectorConfig(
    val rootCheckEnabled: Boolean = false,
    val integrityCheckConfig: IntegrityCheckConfig
)
