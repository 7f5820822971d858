/*
 * Hilt module installed in the singleton component that binds the navigation interfaces to their
 * implementations. Each @Binds method maps an injected interface to the class that serves it, with
 * no code of its own. CurrentNavBarScreenProviderImpl backs two interfaces. @Binds adds no scope,
 * so whether both interfaces get one shared instance depends on how that class is scoped.
 */
package com.zalravio.android.neutron.navigation.dagger

import com.zalravio.android.neutron.navigation.BottomNavBarScreensValidator
import com.zalravio.android.neutron.navigation.CurrentNavBarScreenObserver
import com.zalravio.android.neutron.navigation.CurrentNavBarScreenProvider
import com.zalravio.android.neutron.navigation.CurrentNavBarScreenProviderImpl
import com.zalravio.android.neutron.navigation.NavBarReporter
import com.zalravio.android.neutron.navigation.NavBarScreensValidator
import com.zalravio.android.neutron.navigation.reporting.BentoDestinationNameProviderImpl
import com.zalravio.android.neutron.navigation.reporting.BottomNavReporter
import com.zalravio.android.neutron.navigation.ui.NavBarFragmentFactoryImpl
import com.ralleria.android.neutron.modulesapi.home.NavBarFragmentFactory
import com.ralleria.android.neutron.modulesapi.navigation.BentoDestinationNameProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NavigationModule {

    @Binds
    abstract fun bindNavBarFragmentFactory(impl: NavBarFragmentFactoryImpl): NavBarFragmentFactory

    /**
     * The provider and the observer are the same singleton, so what the bar records is what
     * observers see.
     */
    @Binds
    abstract fun bindCurrentNavBarScreenProvider(impl: CurrentNavBarScreenProviderImpl): CurrentNavBarScreenProvider

    /**
     * The second interface served by CurrentNavBarScreenProviderImpl; it resolves through the same
     * class as the binding above.
     */
    @Binds
    abstract fun bindCurrentNavBarScreenObserver(impl: CurrentNavBarScreenProviderImpl): CurrentNavBarScreenObserver

    /**
     * NavBarReporter requests are served by BottomNavReporter.
     */
    @Binds
    abstract fun bindNavBarReporter(impl: BottomNavReporter): NavBarReporter

    /**
     * NavBarScreensValidator requests are served by BottomNavBarScreensValidator.
     */
    @Binds
    abstract fun bindNavBarScreensValidator(impl: BottomNavBarScreensValidator): NavBarScreensValidator

    /**
     * BentoDestinationNameProvider requests are served by BentoDestinationNameProviderImpl.
     */
    @Binds
    abstract fun bindBentoDestinationNameProvider(impl: BentoDestinationNameProviderImpl): BentoDestinationNameProvider
}
