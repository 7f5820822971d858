/*
 * Supplies the app-wide Adjust pieces through Hilt. It builds a config factory from the client
 * config and the release flag, and it keeps one shared wrapper around the advertising-id use case.
 * It also binds the public initializer, marketing-id and tracker interfaces to their internal
 * implementations, so callers inject only the interfaces.
 */
package com.ralleria.android.neutron.adjust.internal

import com.ralleria.android.neutron.adjust.integrationapi.AdjustTracker
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustInitializer
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class AdjustInternalModule {

    /**
     * This binding has no scope, so each injection builds a new factory. Only the isRelease flag
     * is read from AppLocalConfig.
     */
    @Provides
    fun provideAdjustConfigFactory(config: AdjustClientConfig, appLocalConfig: AppLocalConfig): AdjustConfigFactory =
        AdjustConfigFactory(config, appLocalConfig.isRelease)

    /**
     * One wrapper for the app, as the SDK it wraps is one.
     */
    @Provides
    @Singleton
    fun provideAdjustWrapper(downloadAdvertIdUseCase: DownloadAdvertIdUseCase): AdjustWrapper =
        AdjustWrapper(downloadAdvertIdUseCase)

    @Module
    @InstallIn(SingletonComponent::class)
    interface Bindings {
        @Binds
        fun bindAdjustInitializer(impl: AdjustInitializerImpl): AdjustInitializer

        @Binds
        fun bindAdjustMarketingProvider(impl: AdjustMarketingIdsProviderImpl): AdjustMarketingProvider

        @Binds
        fun bindAdjustTracker(impl: AdjustTrackerImpl): AdjustTracker
    }
}
