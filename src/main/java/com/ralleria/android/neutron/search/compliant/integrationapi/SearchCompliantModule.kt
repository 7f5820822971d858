/*
 * Hilt bindings that expose the singleton SearchCompliantRepositoryImpl both as
 * SearchCompliantRepository and as a member of the PostInitializationStep set, so the instance
 * that loads terms after startup is the same one readers query.
 */
package com.ralleria.android.neutron.search.compliant.integrationapi

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepository
import com.ralleria.android.neutron.search.compliant.internal.repository.SearchCompliantRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface SearchCompliantModule {

    @Binds
    fun bindSearchCompliantRepository(searchCompliantRepository: SearchCompliantRepositoryImpl): SearchCompliantRepository

    /**
     * IntoSet adds the instance to the multibound set of steps instead of binding
     * PostInitializationStep itself.
     */
    @Binds
    @IntoSet
    fun bindSearchCompliantRepositoryBinder(searchCompliantRepositoryImpl: SearchCompliantRepositoryImpl): PostInitializationStep
}
