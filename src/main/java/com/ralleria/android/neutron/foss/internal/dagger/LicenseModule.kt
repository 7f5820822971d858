package com.ralleria.android.neutron.foss.internal.dagger

import com.ralleria.android.neutron.foss.internal.repository.LicenseRepository
import com.ralleria.android.neutron.foss.internal.repository.LicenseRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LicenseModule {

    @Binds
    abstract fun bindLicenseRepository(licenseRepository: LicenseRepositoryImpl): LicenseRepository
}
