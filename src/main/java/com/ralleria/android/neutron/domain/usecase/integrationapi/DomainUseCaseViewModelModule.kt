/*
 * Binds the template-zone, onboarding, paged-items source and paged-list factory interfaces to
 * their internal implementations in Hilt's ViewModelComponent. Bindings in this child component
 * can be injected into ViewModels and classes built within that component, but not into
 * singleton-level classes. The implementations may themselves depend on bindings from the parent
 * components.
 */
package com.ralleria.android.neutron.domain.usecase.integrationapi

import com.ralleria.android.neutron.commons.dagger.WithViewModel
import com.ralleria.android.neutron.domain.usecase.internal.GetOnboardingScreenUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetTemplateZoneUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.module.UniversalItemPagedListFactoryImpl
import com.ralleria.android.neutron.domain.usecase.internal.pagination.ContinueWatchingPagedItemsSourceFactoryImpl
import com.ralleria.android.neutron.domain.usecase.internal.pagination.PagedItemsSourceFactoryImpl
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.ContinueWatchingPagedItemsSourceFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.ralleria.android.neutron.modulesapi.onboarding.GetOnboardingScreenUseCase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class DomainUseCaseViewModelModule {

    @Binds
    internal abstract fun bindGetTemplateZoneUseCase(getTemplateZoneUseCaseImpl: GetTemplateZoneUseCaseImpl): GetTemplateZoneUseCase

    /**
     * The WithViewModel annotation is part of the key, so this binding coexists with the
     * WithSingleton binding of the same implementation in the singleton module. A ViewModel that
     * asks for the WithSingleton key still receives that parent binding.
     */
    @WithViewModel
    @Binds
    internal abstract fun bindGetOnboardingScreenUseCase(onboardingScreenUseCaseImpl: GetOnboardingScreenUseCaseImpl): GetOnboardingScreenUseCase

    @Binds
    internal abstract fun bindContinueWatchingPagedItemsSourceFactory(impl: ContinueWatchingPagedItemsSourceFactoryImpl): ContinueWatchingPagedItemsSourceFactory

    @Binds
    internal abstract fun bindUniversalItemPagedListFactory(impl: UniversalItemPagedListFactoryImpl): UniversalItemPagedListFactory

    @Binds
    internal abstract fun bindPagedItemsSourceFactory(impl: PagedItemsSourceFactoryImpl): PagedItemsSourceFactory
}
