/*
 * Registers the regular design's details implementations with Hilt, each under the
 * @WithDesign(DesignType.REGULAR) qualifier, so that injection sites asking for that qualifier
 * receive them. The three modules differ only in the component they are installed in. The
 * navigator goes into FragmentComponent, the deeplink destination factory into SingletonComponent,
 * and the quick access strategy factory into ViewModelComponent. Each binding is therefore visible
 * from its own component and the components below it.
 */
package com.ralleria.android.neutron.details.dagger

import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.details.navigation.DetailsDeeplinkDestinationFactoryImpl
import com.ralleria.android.neutron.details.navigation.DetailsNavigatorImpl
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessFactoryProvider
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent

/**
 * The regular design's details navigator, for core's DetailsNavigatorFacade; it navigates with the
 * fragment's NavController.
 */
@Module
@InstallIn(FragmentComponent::class)
internal interface DetailsFragmentModule {
    @Binds
    @WithDesign(DesignType.REGULAR)
    fun bindDetailsNavigator(impl: DetailsNavigatorImpl): DetailsNavigator
}

/**
 * The regular design's details deeplink destination, for core's DetailsDeeplinkDestinationFactoryFacade.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface DetailsNavigationModule {
    /**
     * Being in SingletonComponent, this implementation and everything it depends on must resolve
     * without an activity, fragment or view model.
     */
    @Binds
    @WithDesign(DesignType.REGULAR)
    fun bindDetailsDeeplinkDestinationFactory(impl: DetailsDeeplinkDestinationFactoryImpl): DetailsDeeplinkDestinationFactory
}

/**
 * The regular design's quick access strategy of DetailsViewModel, picked from the view model's
 * UniversalItem.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal class DetailsQuickAccessModule {
    /**
     * This method has no scope annotation, so each request calls quickAccessStrategy() again. The
     * module is a class rather than an object, so Hilt creates an instance of it to call this.
     */
    @Provides
    @WithDesign(DesignType.REGULAR)
    fun provideQuickAccessStrategyFactory(provider: QuickAccessFactoryProvider): QuickAccessStrategy.Factory =
        provider.quickAccessStrategy()
}
