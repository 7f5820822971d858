/*
 * Exposes one flag that overrides whether Cast Connect is enabled.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

interface CastConnectConfigOverrider {
    val castConnectEnabled: Boolean
}
