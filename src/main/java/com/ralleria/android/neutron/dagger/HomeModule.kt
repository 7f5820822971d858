/*
 * App-wide Hilt bindings for the home feature. Three factory interfaces are bound to their
 * implementations. The module also provides single instances of a nav id updater and a back
 * navigator factory, plus a connectivity manager binding that is null.
 */
package com.ralleria.android.neutron.dagger

import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorFactory
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorFactoryImpl
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.home.HomeDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomeEdenPageDataFactoryImpl
import com.sybenia.android.neutron.home.grownups.commons.update.PlaybackInfoUpdateStrategyFactoryImpl
import com.ralleria.android.neutron.navigation.HomeDeeplinkDestinationFactoryImpl
import com.ralleria.android.neutron.reporting.management.integrationapi.bento.NavIdParamUpdaterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so the Singleton-scoped providers below yield one instance for
 * the whole app component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class HomeModule {

    @Binds
    internal abstract fun bindHomeDeeplinkDestinationFactory(
        analyticsSystemsFactoryImpl: HomeDeeplinkDestinationFactoryImpl
    ): HomeDeeplinkDestinationFactory

    /**
     * HomeEdenPageDataFactory is served by the grown-ups commons implementation.
     */
    @Binds
    internal abstract fun bindHomeEdenPageDataFactory(impl: HomeEdenPageDataFactoryImpl): HomeEdenPageDataFactory

    /**
     * PlaybackInfoUpdateStrategyFactory is served by the grown-ups commons implementation.
     */
    @Binds
    internal abstract fun bindPlaybackInfoUpdateStrategyFactory(
        impl: PlaybackInfoUpdateStrategyFactoryImpl
    ): PlaybackInfoUpdateStrategyFactory

    companion object {

        /**
         * Built with no dependencies and cached, so every consumer shares one updater and whatever
         * state it keeps.
         */
        @Provides
        @Singleton
        fun provideNavIdParamUpdater(): NavIdParamUpdater = NavIdParamUpdaterImpl()

        @Provides
        @Singleton
        fun provideUiBackNavigatorFactory(
            parentIntentNavigationController: ParentIntentNavigationController
        ): UiBackNavigatorFactory {
            // The back navigator factory wraps the app-wide parent intent navigation controller,
            // so all back navigators from it share that controller.
            return UiBackNavigatorFactoryImpl(
                parentIntentNavigationController
            )
        }

        /**
         * Consumers must inject this as a nullable type; in this component the value is always
         * null, so code using it has to handle that case.
         */
        @Provides
        @Singleton
        fun provideNeutronConnectivityManager(): NeutronConnectivityManager? = null
    }
}
