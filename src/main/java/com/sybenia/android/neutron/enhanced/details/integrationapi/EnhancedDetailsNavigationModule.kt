/*
 * Registers the enhanced design's details pieces under the ENHANCED design qualifier, in three
 * Hilt scopes. The navigator is bound per fragment, the deeplink destination factory for the whole
 * app, and the quick access strategy factory per view model. The qualifier keeps each binding
 * apart from other designs' bindings of the same interfaces.
 */
package com.sybenia.android.neutron.enhanced.details.integrationapi

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import com.sybenia.android.neutron.enhanced.details.quickaccess.EnhancedQuickAccessStrategyFactoryProvider
import com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsDeeplinkDestinationFactoryImpl
import com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsNavigatorImpl
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent

/**
 * The enhanced design's details navigator, for core's DetailsNavigatorFacade; it navigates with the
 * fragment's NavController.
 */
@Module
@InstallIn(FragmentComponent::class)
internal interface EnhancedDetailsFragmentModule {
    /**
     * Installed in FragmentComponent, so each fragment gets its own navigator, built by Hilt
     * through EnhancedDetailsNavigatorImpl's injectable constructor.
     */
    @Binds
    @WithDesign(DesignType.ENHANCED)
    fun bindDetailsNavigator(impl: EnhancedDetailsNavigatorImpl): DetailsNavigator
}

/**
 * The enhanced design's details deeplink destination, for core's DetailsDeeplinkDestinationFactoryFacade.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface EnhancedDetailsNavigationModule {
    /**
     * Installed in SingletonComponent, so the factory's dependencies must be available app-wide.
     */
    @Binds
    @WithDesign(DesignType.ENHANCED)
    fun bindDetailsDeeplinkDestinationFactory(impl: EnhancedDetailsDeeplinkDestinationFactoryImpl): DetailsDeeplinkDestinationFactory
}

/**
 * The quick access strategy of EnhancedDetailsViewModel, picked from the view model's CoreModel.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal class EnhancedDetailsQuickAccessModule {
    /**
     * Unscoped, so the provider is asked again on each injection of the qualified factory within a
     * view model's graph.
     */
    @Provides
    @WithDesign(DesignType.ENHANCED)
    fun provideQuickAccessStrategyFactory(provider: EnhancedQuickAccessStrategyFactoryProvider): QuickAccessStrategy.Factory =
        provider.quickAccessStrategy()
}
