package com.ralleria.android.neutron.core

import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig

/**
 * Supplies the flavor's UI config: status bar and screen orientation per device type.
 */
interface FlavorUiConfigProvider {
    fun provideConfig(): FlavorUiConfig
}
