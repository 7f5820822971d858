/*
 * Binds the resume-watching domain interfaces to their internal implementations in the app-wide
 * singleton component. Each @Binds method maps one interface to one implementation and is
 * singleton-scoped, so every injection point shares one instance. The class is abstract because
 * @Binds methods have no body and Dagger generates the wiring.
 */
package com.ralleria.android.neutron.resumewatching.integrationapi.dagger

import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionUpdateUseCase
import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcherFactory
import com.ralleria.android.neutron.resumewatching.internal.PlayheadPositionUpdateUseCaseImpl
import com.ralleria.android.neutron.resumewatching.internal.PlayheadPositionUpdater
import com.ralleria.android.neutron.resumewatching.internal.SessionSupportedTypesMatcherFactoryImpl
import com.ralleria.android.neutron.resumewatching.internal.UniversalPlayheadPositionUpdater
import com.quadafen.playplex.domain.LocalPlayheadPositionUpdater
import com.quadafen.playplex.domain.LocalUniversalPlayheadPositionUpdater
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CrossPlatformResumeWatchingCoreModule {

    @Binds
    @Singleton
    internal abstract fun bindPlayheadPositionUpdateUseCase(
        playheadPositionUpdateUseCaseImpl: PlayheadPositionUpdateUseCaseImpl
    ): PlayheadPositionUpdateUseCase

    /**
     * The two playhead updaters bind to separate interfaces, so code asking for the local updater
     * and code asking for the universal one each get their own singleton implementation.
     */
    @Binds
    @Singleton
    internal abstract fun bindPlayheadPositionUpdater(impl: PlayheadPositionUpdater): LocalPlayheadPositionUpdater

    @Binds
    @Singleton
    internal abstract fun bindUniversalPlayheadPositionUpdater(impl: UniversalPlayheadPositionUpdater): LocalUniversalPlayheadPositionUpdater

    @Binds
    @Singleton
    internal abstract fun bindSessionSupportedTypesMatcherFactory(
        sessionSupportedTypesMatcherFactoryImpl: SessionSupportedTypesMatcherFactoryImpl
    ): SessionSupportedTypesMatcherFactory
}
