/*
 * Hilt bindings for the license feature. The repository binding is installed in the singleton
 * component, so it resolves app-wide. The navigator binding is installed in the activity
 * component, so FossNavigator can only be injected where an activity scope exists.
 */
package com.ralleria.android.neutron.foss.internal.dagger

import com.ralleria.android.neutron.foss.internal.repository.LicenseRepository
import com.ralleria.android.neutron.foss.internal.repository.LicenseRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent
import com.ralleria.android.neutron.foss.ui.internal.FossNavigatorImpl
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LicenseModule {

    @Binds
    abstract fun bindLicenseRepository(licenseRepository: LicenseRepositoryImpl): LicenseRepository
}

@Module
@InstallIn(ActivityComponent::class)
internal abstract class FossActivityModule {

    /**
     * Only resolvable inside an activity's graph, not from singletons.
     */
    @Binds
    abstract fun bindFossNavigator(impl: FossNavigatorImpl): FossNavigator
}
