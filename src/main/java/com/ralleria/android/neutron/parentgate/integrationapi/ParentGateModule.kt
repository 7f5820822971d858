/*
 * Makes ParentGateConfigImpl the app-wide ParentGateConfig, so every injection of the interface
 * reads the gate flag from SettingsConfig.
 */
package com.ralleria.android.neutron.parentgate.integrationapi

import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.parentgate.internal.ParentGateConfigImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ParentGateModule {
    @Binds
    abstract fun bindParentGateConfig(impl: ParentGateConfigImpl): ParentGateConfig
}
