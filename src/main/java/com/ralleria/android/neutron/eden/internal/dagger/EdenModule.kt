package com.ralleria.android.neutron.eden.internal.dagger

import com.ralleria.android.neutron.eden.internal.EdenAppTrackingReporter
import com.ralleria.android.neutron.eden.internal.EdenInitializerImpl
import com.ralleria.android.neutron.eden.internal.EdenPageReportTrackingManager
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.ralleria.android.neutron.modulesapi.eden.EdenInitializer
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands out Eden's implementations under the module API's interfaces. The page report provider
 * and store are one singleton, so readers see the pages the store was given.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface EdenModule {

    @Binds
    fun bindEdenInitializer(impl: EdenInitializerImpl): EdenInitializer

    @Binds
    fun bindAppTrackingReporter(impl: EdenAppTrackingReporter): AppTrackingReporter

    @Binds
    fun bindEdenPageReportProvider(impl: EdenPageReportTrackingManager): EdenPageReportProvider

    @Binds
    fun bindEdenPageReportStore(impl: EdenPageReportTrackingManager): EdenPageReportStore
}
