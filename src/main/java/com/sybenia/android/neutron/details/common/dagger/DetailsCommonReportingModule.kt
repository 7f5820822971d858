/*
 * Makes the four details reporting interfaces resolve to their implementations across the whole
 * app. Hilt installs the module in the SingletonComponent, and each @Binds method tells Dagger to
 * hand out the given implementation wherever the interface is injected. No instances are built
 * here; Dagger creates each implementation from its own injectable constructor.
 */
package com.sybenia.android.neutron.details.common.dagger

import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsPageMapper
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.sybenia.android.neutron.details.common.reporting.DetailsEdenPageDataFactoryImpl
import com.sybenia.android.neutron.details.common.reporting.DetailsPageMapperImpl
import com.sybenia.android.neutron.details.common.reporting.DetailsPageNameFactoryImpl
import com.ralleria.android.neutron.modulesapi.details.DetailsPageTypeFactory
import com.sybenia.android.neutron.details.common.reporting.DetailsPageTypeFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DetailsCommonReportingModule {

    /**
     * The parameter type must itself be injectable, so Dagger knows how to build it before binding
     * it to the interface.
     */
    @Binds
    fun bindDetailsEdenPageDataFactory(impl: DetailsEdenPageDataFactoryImpl): DetailsEdenPageDataFactory

    /**
     * Requests for DetailsPageMapper receive DetailsPageMapperImpl.
     */
    @Binds
    fun bindDetailsPageMapper(impl: DetailsPageMapperImpl): DetailsPageMapper

    /**
     * Requests for DetailsPageNameFactory receive DetailsPageNameFactoryImpl.
     */
    @Binds
    fun bindDetailsPageNameFactory(impl: DetailsPageNameFactoryImpl): DetailsPageNameFactory

    /**
     * Requests for DetailsPageTypeFactory receive DetailsPageTypeFactoryImpl.
     */
    @Binds
    fun bindDetailsPageTypeFactory(impl: DetailsPageTypeFactoryImpl): DetailsPageTypeFactory
}
