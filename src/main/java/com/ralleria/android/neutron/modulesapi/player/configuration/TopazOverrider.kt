/*
 * Exposes three read-only flags switching Topaz mutual auth, DP check and debug.
 */
package com.ralleria.android.neutron.modulesapi.player.configuration

interface TopazOverrider {
    val topazMutualAuthEnabled: Boolean
    val topazDpCheckEnabled: Boolean
    val topazDebugEnabled: Boolean
}
