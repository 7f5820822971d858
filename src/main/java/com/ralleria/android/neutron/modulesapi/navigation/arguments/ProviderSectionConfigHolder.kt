/*
 * Gives access to a ProviderSectionConfig held by the implementing object.
 */
package com.ralleria.android.neutron.modulesapi.navigation.arguments

interface ProviderSectionConfigHolder {
    val providerSectionConfig: ProviderSectionConfig
}
