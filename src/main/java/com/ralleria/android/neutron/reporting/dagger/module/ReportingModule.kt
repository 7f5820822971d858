/*
 * Dagger wiring for error reporting in the singleton component. It adds the composite-exception
 * wrapper to the set of uncaught-exception interceptors that UncaughtExceptionHandler receives. It
 * also builds a single NewRelicConfig from the reporting and app configs.
 */
package com.ralleria.android.neutron.reporting.dagger.module

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.exception.UncaughtExceptionInterceptor
import com.ralleria.android.neutron.modulesapi.reporting.ReportingConfig
import com.ralleria.android.neutron.reporting.error.NewRelicConfig
import com.ralleria.android.neutron.reporting.error.UncaughtExceptionWrapperInterceptor

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ReportingModule {

    /**
     * Adds the wrapper interceptor to the injected Set, so UncaughtExceptionHandler runs it along
     * with any other interceptors bound into the same set.
     */
    @Binds
    @IntoSet
    internal abstract fun bindUncaughtExceptionWrapperInterceptor(impl: UncaughtExceptionWrapperInterceptor): UncaughtExceptionInterceptor

    companion object {
        /**
         * Scoped as a singleton so every consumer, including NewRelicCrashReporting, shares one
         * config instance.
         */
        @Provides
        @Singleton
        fun provideNewRelicConfig(
            reportingConfig: ReportingConfig,
            appLocalConfig: AppLocalConfig
        ): NewRelicConfig {
            // The New Relic application id is used as the agent token, and custom events are gated
            // separately from the agent itself.
            return NewRelicConfig(
                token = reportingConfig.newRelicApplicationId,
                applicationVersion = appLocalConfig.appVersionNameAndCode,
                customEventsEnabled = reportingConfig.newRelicCustomEventsEnabled
            )
        }
    }
}
