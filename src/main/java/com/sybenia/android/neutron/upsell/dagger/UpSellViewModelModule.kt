/*
 * Hilt module that lets view-model-scoped code inject the upsell page-data factory by its
 * interface.
 */
package com.sybenia.android.neutron.upsell.dagger

import com.sybenia.android.neutron.upsell.reporter.UpsellEdenPageDataFactoryImpl
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class UpSellViewModelModule {

    /**
     * Returns the injected UpsellEdenPageDataFactoryImpl unchanged, so UpsellEdenPageDataFactory
     * requests in view models resolve to it.
     */
    @Provides
    fun bindReportingDataProvider(impl: UpsellEdenPageDataFactoryImpl): UpsellEdenPageDataFactory = impl
}
