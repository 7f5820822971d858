/*
 * Binds the episodes and universal-items-feed use case interfaces to their internal
 * implementations inside Hilt's activity-retained component.
 */
package com.ralleria.android.neutron.domain.usecase.integrationapi

import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetUniversalItemsFeedUseCaseImpl
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * These bindings have no scope annotation, so whether an instance is reused across injections
 * depends on how the implementation classes are declared.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class DomainUseCaseActivityRetainedModule {

    @Binds
    internal abstract fun bindGetEpisodesUseCase(pageItemUseCase: GetEpisodesUseCaseImpl): GetEpisodesUseCase

    @Binds
    internal abstract fun bindGetUniversalItemsFeedUseCase(impl: GetUniversalItemsFeedUseCaseImpl): GetUniversalItemsFeedUseCase
}
