/*
 * Wires the app-wide singleton component. @Binds methods map interfaces to their implementations,
 * while @IntoSet and @Multibinds build the sets and the map that other modules add to. The
 * companion's @Provides methods build objects that need a choice or a little adapter code. One
 * NeutronDevSettings type backs many developer-override interfaces. Several providers return small
 * lambda objects that read a repository or holder each time they are called, so callers see
 * current values rather than ones captured at injection. Flavor and local-config flags decide
 * which dev settings, migration use cases and logger mode the app gets.
 */
package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.modulesapi.main.MainScreenDeeplinkTaskStackBuilderFactory
import com.sybenia.android.neutron.main.internal.navigator.MainScreenDeeplinkTaskStackBuilderFactoryImpl
import android.app.Application
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import androidx.work.ListenableWorker
import com.sybenia.shared.android.device.DisplayInfo
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl
import com.sybenia.shared.android.log.Logger
import com.sybenia.shared.android.log.LoggerImpl
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.core.DeviceInfoReporterImpl
import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import com.ralleria.android.neutron.core.audio.AudioPlayerConfigDecorator
import com.ralleria.android.neutron.core.common.AppLanguageProviderImpl
import com.ralleria.android.neutron.core.common.PlayabilityProviderImpl
import com.ralleria.android.neutron.core.common.VersionProviderImpl
import com.ralleria.android.neutron.core.confguration.StoreUrlParams
import com.ralleria.android.neutron.core.confguration.UrlAuthParams
import com.ralleria.android.neutron.core.confguration.UrlDeviceParams
import com.ralleria.android.neutron.core.confguration.UrlVersionParams
import com.ralleria.android.neutron.core.details.DetailsDeeplinkDestinationFactoryFacade
import com.ralleria.android.neutron.core.exception.AppCrashedProviderImpl
import com.ralleria.android.neutron.core.navigation.DeepLinkNavigatorImpl
import com.ralleria.android.neutron.core.session.SessionIdProviderImpl
import com.ralleria.android.neutron.core.settings.NeutronBenchmarkDevSettings
import com.ralleria.android.neutron.core.settings.NeutronDevSettings
import com.ralleria.android.neutron.core.settings.NeutronProductionDevSettings
import com.ralleria.android.neutron.core.splash.init.NeutronStartupLoader
import com.ralleria.android.neutron.core.splash.migration.MigrateAccountsUseCase
import com.ralleria.android.neutron.core.splash.migration.MigrateSubscriptionsUseCase
import com.ralleria.android.neutron.core.splash.migration.MigrateSubscriptionsUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCase
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.MigrationStatusUpdater
import com.ralleria.android.neutron.core.splash.migration.NopMigrateAccountsUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.NopMigrateSubscriptionUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.SubscriptionsMigrator
import com.ralleria.android.neutron.core.useragent.UserAgentFactoryImpl
import com.ralleria.android.neutron.modulesapi.amazon.AmazonA9DevSettings
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.ConfigDecorated
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.chromecast.CastConnectConfigOverrider
import com.ralleria.android.neutron.modulesapi.common.AppCrashedProvider
import com.ralleria.android.neutron.modulesapi.common.FirstLaunchProvider
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.BrandOverrideProvider
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.exception.UncaughtExceptionInterceptor
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.dev.AuthOverrider
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazOverrider
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureDevSettings
import com.ralleria.android.neutron.modulesapi.reporting.DeviceInfoReporter
import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcher
import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcherFactory
import com.ralleria.android.neutron.modulesapi.splash.MigrateAccountStrategy
import com.ralleria.android.neutron.modulesapi.splash.MigrateSubscriptionStrategy
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfigOverrider
import com.quadafen.playplex.domain.config.AccessLevelProvider
import com.quadafen.playplex.domain.config.AccessTokenRepository
import com.quadafen.playplex.domain.config.FetchPlayheadsProvider
import com.quadafen.playplex.domain.config.SessionIdProvider
import com.quadafen.playplex.domain.config.SubscriptionTierProvider
import com.quadafen.playplex.domain.config.UrlConfiguration
import com.ralleria.android.work.RalleriaWorkerFactory
import com.quadafen.playplex.domain.config.useragent.UserAgentFactory
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.pageinfo.PageInfo

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

import javax.inject.Singleton

import org.aaronhe.threetengson.ThreeTenGsonAdapter
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreModule {

    @Binds
    internal abstract fun bindConfigurationLoader(neutronStartupLoader: NeutronStartupLoader): ConfigurationLoader

    @Binds
    internal abstract fun bindAppCrashedProvider(impl: AppCrashedProviderImpl): AppCrashedProvider

    @Binds
    internal abstract fun bindMainScreenDeeplinkTaskStackBuilderFactory(
        impl: MainScreenDeeplinkTaskStackBuilderFactoryImpl
    ): MainScreenDeeplinkTaskStackBuilderFactory

    /**
     * AppCrashedProviderImpl is also added to the UncaughtExceptionInterceptor set, alongside its
     * AppCrashedProvider binding above. Whether both bindings share one instance depends on the
     * scope declared on AppCrashedProviderImpl itself.
     */
    @Binds
    @IntoSet
    internal abstract fun bindAppCrashedExceptionInterceptor(impl: AppCrashedProviderImpl): UncaughtExceptionInterceptor

    /**
     * FirstLaunchProvider is served by VersionProviderImpl rather than by a class of its own.
     */
    @Binds
    abstract fun bindFirstLaunchProvider(impl: VersionProviderImpl): FirstLaunchProvider

    @Binds
    internal abstract fun bindPlayabilityProvider(impl: PlayabilityProviderImpl): PlayabilityProvider

    @Binds
    internal abstract fun bindSessionIdProvider(impl: SessionIdProviderImpl): SessionIdProvider

    @Binds
    internal abstract fun bindUserAgentFactory(userAgentFactoryImpl: UserAgentFactoryImpl): UserAgentFactory

    @Binds
    abstract fun bindUrlConfiguration(impl: NeutronUrlConfiguration): UrlConfiguration

    @Binds
    @IntoSet
    internal abstract fun provideUrlDeviceParams(impl: UrlDeviceParams): NeutronUrlConfiguration.AdditionalParamProvider

    @Binds
    @IntoSet
    internal abstract fun provideUrlAuthParams(impl: UrlAuthParams): NeutronUrlConfiguration.AdditionalParamProvider

    @Binds
    @IntoSet
    internal abstract fun provideUrlVersionParams(impl: UrlVersionParams): NeutronUrlConfiguration.AdditionalParamProvider

    @Binds
    @IntoSet
    internal abstract fun provideStoreUrlParams(impl: StoreUrlParams): NeutronUrlConfiguration.AdditionalParamProvider

    /**
     * NeutronDevSettings backs AuthOverrider here and several other override interfaces below. Its
     * binding comes from the unscoped provideNeutronDevSettings, so each injection of one of these
     * interfaces gets a new instance.
     */
    @Binds
    abstract fun bindAuthOverrider(devSettings: NeutronDevSettings): AuthOverrider

    @Binds
    abstract fun castConnectConfigOverrider(devSettings: NeutronDevSettings): CastConnectConfigOverrider

    @Binds
    internal abstract fun bindDeepLinkNavigator(impl: DeepLinkNavigatorImpl): DeepLinkNavigator

    @Binds
    internal abstract fun bindDetailsDeeplinkDestinationFactory(impl: DetailsDeeplinkDestinationFactoryFacade): DetailsDeeplinkDestinationFactory

    @Binds
    @ConfigDecorated
    internal abstract fun provideConfigDecoratedAudioPlayer(audioPlayerConfigDecorator: AudioPlayerConfigDecorator): AudioPlayer

    @Binds
    abstract fun bindAppLanguageProvider(impl: AppLanguageProviderImpl): AppLanguageProvider

    @Binds
    abstract fun bindDeviceInfoReporter(deviceInfoReporterImpl: DeviceInfoReporterImpl): DeviceInfoReporter

    @Binds
    abstract fun tabletLandscapeOrientationConfigOverrider(devSettings: NeutronDevSettings): TabletLandscapeOrientationConfigOverrider

    /**
     * The application runs every initializer that a module contributes; the set may be empty.
     */
    @Multibinds
    abstract fun appScopeInitializers(): Set<AppScopeInitializer>

    /**
     * WorkManager's aggregating factory takes the worker factories that modules contribute; the map may be empty.
     */
    @Multibinds
    abstract fun workerFactories(): Map<Class<out ListenableWorker>, RalleriaWorkerFactory>

    companion object {

        // Returns HardwareConfig referenced by name with its type inferred, so Dagger keys the
        // binding on that inferred type.
        @Provides
        fun provideHardwareConfig() = HardwareConfig

        @Provides
        fun provideDisplayInfo(application: Application): DisplayInfo = DisplayInfo(application)

        // The return type is inferred from Application.assets, the platform AssetManager.
        @Provides
        fun provideAssets(
            application: Application
        ) = application.assets

        @Provides
        fun provideDeviceType(app: Application): DeviceTypeResolver {
            return DeviceTypeResolverImpl(app)
        }

        // The matcher is created from the flavor's sessionSupportingTypes, so what it accepts is
        // fixed per flavor by PlayerFlavorConfig.
        @Provides
        fun providesPlayerSessionSupportedTypesMatcher(
            playerFlavorConfig: PlayerFlavorConfig,
            sessionSupportedTypesMatcherFactory: SessionSupportedTypesMatcherFactory
        ): SessionSupportedTypesMatcher {
            return sessionSupportedTypesMatcherFactory.create(
                playerFlavorConfig.sessionSupportingTypes
            )
        }

        // Unscoped and with an inferred type, so consumers inject the networkRegion type directly
        // and re-read it from FlavorConfig on each injection.
        @Provides
        fun provideNetworkRegion(flavorConfig: FlavorConfig) = flavorConfig.networkRegion

        // Unscoped, so every injection of NeutronDevSettings calls this method and gets a new
        // instance. That includes the @Binds and @Provides methods that expose it under other
        // interfaces.
        @Provides
        fun provideNeutronDevSettings(appContext: android.content.Context, flavorConfig: FlavorConfig): NeutronDevSettings {
            return NeutronDevSettings(appContext, flavorConfig)
        }

        @Provides
        fun provideDevSettings(
            appContext: android.content.Context,
            flavorConfig: FlavorConfig,
            appLocalConfig: AppLocalConfig,
        ): com.quadafen.playplex.settings.dev.DevSettings {
            // Order matters here. isBenchmark is checked first, so a benchmark build gets
            // NeutronBenchmarkDevSettings even when isRelease is false. Otherwise a build with
            // isRelease false gets the full NeutronDevSettings. For example, isBenchmark false
            // with isRelease true falls through to NeutronProductionDevSettings.
            return when {
                appLocalConfig.isBenchmark ->
                    NeutronBenchmarkDevSettings(appContext.resources)
                appLocalConfig.isRelease.not() ->
                    NeutronDevSettings(appContext, flavorConfig)
                else ->
                    NeutronProductionDevSettings(appContext.resources)
            }
        }

        // This provider and the next four return their NeutronDevSettings argument typed as
        // another interface, acting like @Binds. Each one receives whatever instance the unscoped
        // provideNeutronDevSettings built for that request.
        @Provides
        fun provideBrandOverrideProvider(neutronDevSettings: NeutronDevSettings): BrandOverrideProvider {
            return neutronDevSettings
        }

        @Provides
        fun provideAuthRoadblockOverrider(neutronDevSettings: NeutronDevSettings): AuthRoadblockOverrider {
            return neutronDevSettings
        }

        @Provides
        fun provideTpzDpCheckOverrider(neutronDevSettings: NeutronDevSettings): TopazOverrider {
            return neutronDevSettings
        }

        @Provides
        fun providePipDevSettings(neutronDevSettings: NeutronDevSettings): PictureInPictureDevSettings {
            return neutronDevSettings
        }

        @Provides
        fun provideAmazonA9DevSettings(neutronDevSettings: NeutronDevSettings): AmazonA9DevSettings {
            return neutronDevSettings
        }

        // Singleton, so all callers share one notifier. The ReportValueTrackingManager is
        // registered inside apply, before the notifier is handed to anyone.
        @Provides
        @Singleton
        fun providePageTrackingNotifier(
            reportValueTrackingManager: ReportValueTrackingManager<PageInfo>
        ): PageTrackingNotifier {
            return PageTrackingNotifier().apply {
                addPageTrackingManager(reportValueTrackingManager)
            }
        }

        @Provides
        @Singleton
        fun provideAccessLevelProvider(authCheckInfoRepository: AuthCheckInfoRepository): AccessLevelProvider {
            // The lambda reads latestAuthCheckInfo on every call rather than once at creation. So
            // although this singleton is built only once, it always reports the newest auth
            // check's access level.
            return AccessLevelProvider {
                authCheckInfoRepository.latestAuthCheckInfo.accessLevel.value
            }
        }

        // Lazy delays creating AuthSuiteSdkIntegration until a token method is first called, so
        // injecting this repository does not build the SDK integration.
        @Provides
        fun provideAccessTokenRepository(authSuiteSdkIntegration: Lazy<AuthSuiteSdkIntegration>): AccessTokenRepository {
            return object : AccessTokenRepository {
                override fun refreshAccessToken() {
                    // blockingGet waits on the calling thread until the refresh completes; its
                    // result is discarded.
                    authSuiteSdkIntegration.get().refreshAccessToken().blockingGet()
                }

                override fun getAccessToken(validationLimitSeconds: Long): String {
                    // Also waits on the calling thread. When successData is null, orEmpty returns
                    // an empty string in its place, so this method never returns null.
                    return authSuiteSdkIntegration.get().getAccessToken(validationLimitSeconds)
                        .blockingGet()
                        .successData
                        .orEmpty()
                }
            }
        }

        @Provides
        fun provideFetchPlayheadsProvider(appConfigurationHolder: ReferenceHolder<AppConfiguration>): FetchPlayheadsProvider {
            // Reads the holder on each call, so a configuration stored in the ReferenceHolder
            // after injection is still seen by callers.
            return FetchPlayheadsProvider { appConfigurationHolder.get().fetchPlayheads }
        }

        @Provides
        fun provideSubscriptionTierProvider(
            authCheckInfoRepository: AuthCheckInfoRepository,
            featureFlagValueProvider: FeatureFlagValueProvider
        ): SubscriptionTierProvider {
            // Yields the access tier only while AVOD_TIER_ENABLED is on. The result is null when
            // subscriptionDetails or accessTier is null, or when the flag is off. For example, a
            // present tier with the flag disabled gives null. The flag is queried only after a
            // non-null tier is found.
            return SubscriptionTierProvider {
                authCheckInfoRepository.latestAuthCheckInfo.subscriptionDetails
                    ?.accessTier
                    ?.takeIf { featureFlagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED) }

            }
        }

        // @ElementsIntoSet with an empty set adds no steps. It does make
        // Set<PostInitializationStep> injectable even when no other module contributes to it.
        @ElementsIntoSet
        @Singleton
        @Provides
        fun providePostInitializationSteps(): Set<PostInitializationStep> {
            return setOf()
        }


        // Only NO_ACCOUNTS_MIGRATION is accepted. Any other flavor value throws
        // IllegalStateException as soon as this use case is injected, and that also fails
        // provideMigrateVersionUseCase, which depends on it.
        @Provides
        fun provideMigrateAccountsUseCase(
            flavorConfig: FlavorConfig,
        ): MigrateAccountsUseCase {
            val type = flavorConfig.accountsMigrationType

            return when (type) {
                MigrateAccountStrategy.NO_ACCOUNTS_MIGRATION -> NopMigrateAccountsUseCaseImpl()
                else -> throw IllegalStateException("Unexpected accounts migration type")
            }
        }

        // PLAY_OR_AMAZON_STORE_SUBSCRIPTION_MIGRATION gets the real use case, built from
        // preferences, the migrator and the status updater. Every other strategy falls back to the
        // no-op version instead of throwing, unlike the accounts case above.
        @Provides
        fun provideMigrateSubscriptionUseCase(
            sharedPreferences: SharedPreferences,
            flavorConfig: FlavorConfig,
            subscriptionsMigrator: SubscriptionsMigrator,
            migrationStatusUpdater: MigrationStatusUpdater,
        ): MigrateSubscriptionsUseCase {
            val type = flavorConfig.subscriptionMigrationType

            return when (type) {
                MigrateSubscriptionStrategy.PLAY_OR_AMAZON_STORE_SUBSCRIPTION_MIGRATION -> MigrateSubscriptionsUseCaseImpl(
                    sharedPreferences,
                    subscriptionsMigrator,
                    migrationStatusUpdater
                )
                else -> NopMigrateSubscriptionUseCaseImpl()
            }
        }

        // Combines the two flavor-chosen use cases above, so the FlavorConfig strategies decide
        // what a version migration actually runs.
        @Provides
        fun provideMigrateVersionUseCase(
            migrateAccountsUseCase: MigrateAccountsUseCase,
            migrateSubscriptionsUseCase: MigrateSubscriptionsUseCase,
        ): MigrateVersionUseCase {
            return MigrateVersionUseCaseImpl(
                migrateAccountsUseCase = migrateAccountsUseCase,
                migrateSubscriptionsUseCase = migrateSubscriptionsUseCase
            )
        }

        // Singleton, so one logger is shared app-wide; the isProduction flag is fixed when it is
        // constructed.
        @Provides
        @Singleton
        fun provideLogger(appLocalConfig: AppLocalConfig): Logger {
            return LoggerImpl(appLocalConfig.isProduction)
        }

        // Registers the ThreeTen adapter for Instant before create(). Because the Gson is a
        // singleton, every injected user serializes and parses Instant fields the same way.
        @Provides
        @Singleton
        fun provideGson(): Gson {
            return GsonBuilder()
                .apply { ThreeTenGsonAdapter.registerInstant(this) }
                .create()
        }
    }
}
