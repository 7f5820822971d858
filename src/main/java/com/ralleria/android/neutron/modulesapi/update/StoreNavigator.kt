/*
 * Declares navigation to an app store, driven by the given update configuration.
 */
package com.ralleria.android.neutron.modulesapi.update

interface StoreNavigator {

    fun navigateToStore(update: UpdateConfig)
}
