/*
 * Installs a Hilt module in the SingletonComponent that supplies DeviceConcurrencyConfigProvider
 * through its implementation class.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi.dagger

import com.sybenia.android.neutron.deviceconcurrency.ui.internal.DeviceConcurrencyConfigProviderImpl
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DeviceConcurrencySingletonModule {

    /**
     * Wherever DeviceConcurrencyConfigProvider is injected, Dagger returns the implementation
     * built from that class's own injectable constructor.
     */
    @Binds
    fun bindDeviceConcurrencyConfigProvider(impl: DeviceConcurrencyConfigProviderImpl): DeviceConcurrencyConfigProvider
}
