/*
 * Binds VersionNameProvider to VersionNameProviderImpl, built from the injected AppLocalConfig;
 * being unscoped, a new implementation instance is created for each injection.
 */
package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.core.common.VersionNameProvider
import com.ralleria.android.neutron.core.common.VersionNameProviderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReleaseSingletonModule {

    @Provides
    fun provideVersionNameProvider(localConfig: AppLocalConfig): VersionNameProvider {
        return VersionNameProviderImpl(localConfig)
    }
}
