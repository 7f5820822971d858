/*
 * Exposes one boolean flag telling whether the account flow is enabled.
 */
package com.ralleria.android.neutron.modulesapi.auth

interface AuthRoadblockConfigValueProvider {
    val accountFlowEnabled: Boolean
}
