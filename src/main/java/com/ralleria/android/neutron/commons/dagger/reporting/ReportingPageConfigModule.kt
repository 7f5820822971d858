/*
 * Supplies the reporting and Eden page configs to ViewModels. Each provider reads the single
 * screen argument stored under the shared key in the ViewModel's SavedStateHandle and unwraps it
 * through the matching holder interface. A ViewModel that injects both configs needs an argument
 * that implements both holder types.
 */
package com.ralleria.android.neutron.commons.dagger.reporting

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfigHolder
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class ReportingPageConfigModule {

    /**
     * A missing argument throws inside get(). An argument of another type fails with a cast error
     * when it is used as ReportingPageConfigHolder.
     */
    @Provides
    fun provideReportingPageConfig(savedStateHandle: SavedStateHandle): ReportingPageConfig =
        savedStateHandle.get<ReportingPageConfigHolder>()!!.reportingPageConfig

    /**
     * This reads the same argument as the provider above, just through EdenPageConfigHolder.
     */
    @Provides
    fun provideEdenPageConfig(savedStateHandle: SavedStateHandle): EdenPageConfig =
        savedStateHandle.get<EdenPageConfigHolder>()!!.edenPageConfig
}
