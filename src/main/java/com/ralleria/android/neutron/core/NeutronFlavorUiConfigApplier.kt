/*
 * Hooks the flavor UI config into the application: each init call reads the config once and
 * registers one new callback.
 */
package com.ralleria.android.neutron.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NeutronFlavorUiConfigApplier @Inject constructor(
    private val flavorUiConfigProvider: FlavorUiConfigProvider,
) {

    fun init(application: BaseNeutronApplication) {
        application.registerActivityLifecycleCallbacks(
            FlavorUiConfigApplyingCallback(flavorUiConfigProvider.provideConfig())
        )
    }
}
