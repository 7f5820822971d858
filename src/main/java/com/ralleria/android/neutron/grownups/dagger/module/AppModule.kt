/*
 * Wires the app-wide Hilt graph in the singleton component. The abstract @Binds methods map each
 * interface to the implementation Dagger already knows how to build. The companion's @Provides
 * methods build the rest, either from the Application or as fixed values. Only the methods marked
 * @Singleton keep one instance for the app's life; the unscoped ones run again on every injection.
 */
package com.ralleria.android.neutron.grownups.dagger.module

import com.ralleria.android.neutron.grownups.dagger.internal.player.NeutronVideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.preference.PreferenceManager
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.modulesapi.exceptions.DefaultExceptionHandler
import com.ralleria.android.neutron.bento.internal.reportbuilders.VideoPageEntryReportTypeProvider
import com.ralleria.android.neutron.commons.ResourcesWrapper
import com.ralleria.android.neutron.commons.deeplink.NeutronDeeplinkFactory
import com.ralleria.android.neutron.core.common.VersionProviderImpl
import com.ralleria.android.neutron.core.splash.init.ErrorConfigFactory
import com.ralleria.android.neutron.core.ui.deeplink.DeeplinkActivity
import com.ralleria.android.neutron.core.ui.splash.DefaultErrorHandlingStrategy
import com.ralleria.android.neutron.core.ui.splash.ErrorHandlingStrategy
import com.ralleria.android.neutron.grownups.dagger.internal.error.ErrorConfigFactoryImpl
import com.ralleria.android.neutron.grownups.dagger.internal.error.ErrorUIConfigFactoryImpl
import com.ralleria.android.neutron.grownups.dagger.internal.navigation.ActivityExtrasProviderImpl
import com.ralleria.android.neutron.modulesapi.common.ActivityExtrasProvider
import com.ralleria.android.neutron.modulesapi.common.VersionProvider
import com.ralleria.android.neutron.modulesapi.core.PlatformProvider
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkActivityProvider
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTracker
import com.quadafen.playplex.reporting.Tracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    @Binds
    abstract fun bindDeeplinkFactory(neutronDeeplinkFactory: NeutronDeeplinkFactory): DeeplinkFactory

    @Binds
    abstract fun bindVersionProviderImpl(provider: VersionProviderImpl): VersionProvider

    @Binds
    abstract fun bindErrorHandlingStartegy(impl: DefaultErrorHandlingStrategy): ErrorHandlingStrategy

    @Binds
    internal abstract fun bindActivityExtrasProvider(extrasProvider: ActivityExtrasProviderImpl): ActivityExtrasProvider

    @Binds
    abstract fun bindErrorConfigFactory(errorConfigFactory: ErrorConfigFactoryImpl): ErrorConfigFactory

    @Binds
    abstract fun bindErrorUiConfigFactory(errorUiConfigFactory: ErrorUIConfigFactoryImpl): ErrorDialogUiConfigFactory

    @Binds
    abstract fun bindVideoItemCreator(videoItemCreator: NeutronVideoItemCreator): VideoItemCreator

    companion object {
        /**
         * The application is the context, resources and preferences that the app's classes take
         * without a qualifier.
         */
        @Provides
        fun provideContext(application: Application): Context = application

        /**
         * Unscoped, so every injection reads application.resources again.
         */
        @Provides
        fun provideResources(application: Application): Resources = application.resources

        /**
         * One instance reads the app's default preferences file and is shared by every consumer.
         */
        @Provides
        @Singleton
        fun provideSharedPreferences(application: Application): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(application)

        /**
         * The parameter is the Application despite its name. The wrapper is built once, from the
         * resources read at that moment.
         */
        @Provides
        @Singleton
        fun provideResourcesWrapper(context: Application) = ResourcesWrapper(context.resources)

        @Provides
        @Singleton
        fun provideTracker(neutronTracker: NeutronTracker): Tracker {
            // NeutronTracker is invoked as a function. The Tracker it returns is cached by
            // @Singleton, so the call runs only once.
            return neutronTracker()
        }

        /**
         * DefaultExceptionHandler is used as an object, not constructed.
         */
        @Provides
        @Singleton
        fun provideExceptionHandler(): BaseExceptionHandler = DefaultExceptionHandler

        /**
         * Every consumer gets the same fixed DISABLED configuration.
         */
        @Provides
        fun provideUserProfileConfig(): UserProfileConfig = UserProfileConfig.DISABLED

        @Provides
        fun provideVideoPageEntryReportTypeProvider(): VideoPageEntryReportTypeProvider {
            return VideoPageEntryReportTypeProvider.ReflectingEntityType
        }

        @Provides
        fun provideDeeplinkActivityProvider(): DeeplinkActivityProvider {
            // A new anonymous provider is made on each injection; each one reports
            // DeeplinkActivity as the class to launch.
            return object : DeeplinkActivityProvider {
                override val deeplinkActivity = DeeplinkActivity::class.java
            }
        }

        @Provides
        fun providePlatformProvider(): PlatformProvider {
            // The lambda implements PlatformProvider's single method and always returns "android".
            return PlatformProvider {
                "android"
            }
        }
    }
}
