/*
 * Decides whether device concurrency is on, once, when the singleton is built. It needs both an
 * auth option from the app configuration and the developer setting to be on.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.settings.dev.DevSettings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConcurrencyConfigProviderImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    devSettings: DevSettings
) : DeviceConcurrencyConfigProvider {
    /**
     * As a property initializer this runs only at construction, so later configuration changes are
     * not seen; && skips the dev setting when no auth option exists.
     */
    override val deviceConcurrencyEnabled: Boolean = authOptionsAvailable() &&
        devSettings.isDeviceConcurrencyEnabled

    private fun authOptionsAvailable(): Boolean {
        val authOptions = appConfigurationHolder.get().authOptions
        // MVPD enabled, or at least one in-app purchase product, counts as available; MVPD off
        // with an empty product list gives false.
        return authOptions.mvpd.enabled || authOptions.inAppPurchase.products.isNotEmpty()
    }
}
