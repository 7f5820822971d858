/*
 * Wires the authentication layer into the app-wide Hilt singleton graph. One AuthSuiteContainer is
 * built from the flavor config, dev settings, country holder, WorkManager, worker factory and
 * network region. The callback-style and coroutine-style suites, and the MVPD, watchlist,
 * free-preview, partner-subscription, operations, SDK-integration and social services, are then
 * exposed from that container by unscoped providers. Abstract @Binds entries map use-case
 * interfaces to their implementations. Companion providers construct the use cases whose
 * constructors need fields taken out of AuthConfig or qualified logo schemas. For auth checks, a
 * singleton AuthCheckInfoRepositoryImpl feeds a singleton shared-state publisher, which then
 * answers for both the publisher and repository interfaces.
 */
package com.ralleria.android.neutron.auth.usecase.dagger

import android.app.Application
import android.content.Context

import androidx.work.WorkManager

import com.zalravio.config.NetworkRegion
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.auth.account.base.api.SocialPlugin
import com.ralleria.android.auth.account.ralleria.api.ralleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialProvider
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.FreePreviewOperations
import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.auth.api.WatchlistOperations
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.initialization.AuthSuiteContainer
import com.ralleria.android.auth.api.initialization.AuthSuiteFactory
import com.ralleria.android.auth.api.initialization.TimberConfiguration
import com.ralleria.android.auth.api.initialization.model.AuthSuiteConfiguration
import com.ralleria.android.auth.api.initialization.model.AuthSuiteLocale
import com.ralleria.android.auth.api.partnersubscription.rx.PartnerSubscriptionOperations
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.neutron.auth.usecase.account.GetAccountDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.account.GetAccountDetailsUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.account.UpdateAccountDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.account.UpdateAccountDetailsUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.AccessAuthorizationStatusUseCase
import com.ralleria.android.neutron.auth.usecase.check.AccessAuthorizationStatusUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoRepositoryImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisherImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthTypeUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthUsingIntentUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthUsingIntentUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.ContentAccessStatusUseCase
import com.ralleria.android.neutron.auth.usecase.check.ContentAccessStatusUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.auth.usecase.check.EntryLocationForLockedVideoUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProviderImpl
import com.ralleria.android.neutron.auth.usecase.parentalpin.create.CreateParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.create.CreateParentalPinUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.parentalpin.delete.DeleteParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.delete.DeleteParentalPinUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.GetParentalPinDevicesUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.GetParentalPinDevicesUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.UpdateParentalPinDevicesUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.devices.UpdateParentalPinDevicesUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.parentalpin.reset.ResetParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.reset.ResetParentalPinUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.parentalpin.validate.ValidateParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.validate.ValidateParentalPinUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.providers.GetMvpdDetailsUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.continuewatching.DeleteContinueWatchingHistoryUseCase
import com.ralleria.android.neutron.auth.usecase.continuewatching.DeleteContinueWatchingHistoryUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailUseCase
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCase
import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordUseCase
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.providers.GetAllMvpdsDetailsUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.search.DeleteSearchAndSelectedHistoryUseCase
import com.ralleria.android.neutron.auth.usecase.search.DeleteSearchAndSelectedHistoryUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.signin.UntieAccountFromPreviousMvpdUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.user.GetUserSubscriptionPeriodUseCase
import com.ralleria.android.neutron.auth.usecase.user.GetUserSubscriptionPeriodUseCaseImpl
import com.ralleria.android.neutron.modulesapi.auth.usecase.UntieAccountFromPreviousMvpdUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserErrorMapper
import com.ralleria.android.neutron.auth.usecase.watchlist.AuthSuiteWatchlistDataSourceImpl
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.PickerLogo
import com.ralleria.android.neutron.modulesapi.auth.usecase.SettingsLogo
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetMvpdDetailsUseCase
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.work.ExtendableWorkerFactory
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.watchlist.data.AuthSuiteWatchlistDataSource
import com.quadafen.playplex.settings.dev.AuthEnvironment
import com.quadafen.playplex.settings.dev.DevSettings

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

import com.ralleria.android.auth.api.coroutines.AuthSuite as AuthSuiteKt
import com.ralleria.android.auth.api.coroutines.MvpdOperations as MvpdOperationsKt
import com.ralleria.android.auth.api.coroutines.WatchlistOperations as WatchlistOperationsKt

@Suppress("TooManyFunctions")
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AuthUseCaseSingletonModule {
    /**
     * Publishes the auth-suite-backed watchlist source under the domain-layer
     * AuthSuiteWatchlistDataSource interface, so anything injecting that interface receives this
     * implementation.
     */
    @Binds
    internal abstract fun bindAuthSuiteWatchlistDataSource(
        impl: AuthSuiteWatchlistDataSourceImpl
    ): AuthSuiteWatchlistDataSource

    @Binds
    abstract fun bindEntryLocationForLockedVideoUseCase(
        entryLocationForLockedVideoUseCaseImpl: EntryLocationForLockedVideoUseCaseImpl
    ): EntryLocationForLockedVideoUseCase

    @Binds
    abstract fun bindAuthCheckInfoSharedStatePublisher(
        authCheckInfoSharedStatePublisherImpl: AuthCheckInfoSharedStatePublisherImpl
    ): AuthCheckInfoSharedStatePublisher

    /**
     * Requests for the repository interface get the publisher wrapper, not the raw
     * AuthCheckInfoRepositoryImpl. In this module the raw implementation is injected only into the
     * publisher's provider. Changing this target would split readers from the shared state.
     */
    @Binds
    abstract fun bindAuthCheckInfoRepository(
        authCheckInfoSharedStatePublisherImpl: AuthCheckInfoSharedStatePublisherImpl
    ): AuthCheckInfoRepository

    @Binds
    abstract fun bindUpdateAccountDetailsUseCase(
        updateAccountDetailsUseCase: UpdateAccountDetailsUseCaseImpl
    ): UpdateAccountDetailsUseCase

    @Binds
    abstract fun bindGetAccountDetailsUseCase(
        getAccountDetailsUseCase: GetAccountDetailsUseCaseImpl
    ): GetAccountDetailsUseCase

    @Binds
    abstract fun bindCreateParentalPinUseCase(createParentalPinUseCaseImpl: CreateParentalPinUseCaseImpl): CreateParentalPinUseCase

    /**
     * The implementation is internal, and this binding lets other modules reach it only through
     * the modulesapi AuthRoadblockConfigValueProvider type.
     */
    @Binds
    internal abstract fun bindAuthRoadblockConfigValueProvider(
        impl: AuthRoadblockConfigValueProviderImpl
    ): AuthRoadblockConfigValueProvider

    @Binds
    abstract fun bindValidateParentalPinUseCase(createParentalPinUseCaseImpl: ValidateParentalPinUseCaseImpl): ValidateParentalPinUseCase

    @Binds
    abstract fun bindGetParentalPinStatusUseCase(createParentalPinUseCaseImpl: GetParentalPinStatusUseCaseImpl): GetParentalPinStatusUseCase

    @Binds
    abstract fun bindResetParentalPinUseCase(resetParentalPinUseCaseImpl: ResetParentalPinUseCaseImpl): ResetParentalPinUseCase

    @Binds
    abstract fun bindUpdateParentalPinDevicesUseCase(updateParentalPinDevicesUseCase: UpdateParentalPinDevicesUseCaseImpl): UpdateParentalPinDevicesUseCase

    @Binds
    abstract fun bindDeleteParentalPinUseCase(deleteParentalPinUseCaseImpl: DeleteParentalPinUseCaseImpl): DeleteParentalPinUseCase

    @Binds
    abstract fun bindGetParentalPinDevicesUseCase(getParentalPinDevicesUseCase: GetParentalPinDevicesUseCaseImpl): GetParentalPinDevicesUseCase

    /**
     * Same pattern as the roadblock provider: an internal implementation exposed under a
     * modulesapi interface.
     */
    @Binds
    internal abstract fun bindGetMvpdDetailsUsecase(
        impl: GetMvpdDetailsUseCaseImpl
    ): GetMvpdDetailsUseCase

    @Binds
    abstract fun bindAuthUsingIntentUseCase(
        authUsingIntentUseCaseImpl: AuthUsingIntentUseCaseImpl
    ): AuthUsingIntentUseCase

    @Binds
    abstract fun bindAuthTypeUseCase(
        authTypeUseCaseImpl: AuthTypeUseCaseImpl
    ): AuthTypeUseCase

    /**
     * The implementation bound here is supplied by provideContentAccessStatusUseCase in the
     * companion, so requests for the interface reach an instance built by that provider with its
     * AuthConfig group and settings logo.
     */
    @Binds
    abstract fun bindContentAccessStatusUseCase(impl: ContentAccessStatusUseCaseImpl): ContentAccessStatusUseCase

    @Binds
    abstract fun bindGetUserSubscriptionPeriodUseCase(impl: GetUserSubscriptionPeriodUseCaseImpl): GetUserSubscriptionPeriodUseCase

    /**
     * UntieAccountFromPreviousMvpdUseCase and GetAllMvpdsDetailsUseCase are declared in the
     * modulesapi package, so these bindings are how code outside this module obtains them.
     */
    @Binds
    internal abstract fun bindUntieAccountFromPreviousMvpdUseCase(
        impl: UntieAccountFromPreviousMvpdUseCaseImpl
    ): UntieAccountFromPreviousMvpdUseCase

    @Binds
    abstract fun bindGetAllMvpdsDetailsUseCase(impl: GetAllMvpdsDetailsUseCaseImpl): GetAllMvpdsDetailsUseCase

    /**
     * Sign-in, sign-up, password and email use cases are straight interface-to-implementation
     * aliases; their dependencies come from their own constructors, not from this module.
     */
    @Binds
    abstract fun bindUserSignInUseCase(impl: UserSignInUseCaseImpl): UserSignInUseCase

    @Binds
    abstract fun bindUserSignUpUseCase(impl: UserSignUpUseCaseImpl): UserSignUpUseCase

    @Binds
    abstract fun bindChangePasswordUseCase(impl: ChangePasswordUseCaseImpl): ChangePasswordUseCase

    @Binds
    internal abstract fun bindResetPasswordUseCase(impl: ResetPasswordUseCaseImpl): ResetPasswordUseCase

    @Binds
    internal abstract fun bindChangeEmailUseCase(impl: ChangeEmailUseCaseImpl): ChangeEmailUseCase

    @Binds
    internal abstract fun bindResendEmailUseCase(impl: ResendEmailUseCaseImpl): ResendEmailUseCase

    /**
     * The history-deletion use cases are internal bindings, visible only within this module.
     */
    @Binds
    internal abstract fun bindDeleteSearchAndSelectedHistoryUseCase(
        impl: DeleteSearchAndSelectedHistoryUseCaseImpl
    ): DeleteSearchAndSelectedHistoryUseCase

    @Binds
    internal abstract fun bindDeleteContinueWatchingHistoryUseCase(
        impl: DeleteContinueWatchingHistoryUseCaseImpl
    ): DeleteContinueWatchingHistoryUseCase

    /**
     * Provider methods sit in the companion so Dagger can call them without an instance of the
     * abstract module.
     */
    companion object {
        @Provides
        @Singleton
        internal fun provideAuthSuiteContainer(
            application: Application,
            flavorConfig: AuthConfig,
            countryHolder: ReferenceHolder<CountryCode>,
            devSettings: DevSettings,
            workManager: WorkManager,
            workerFactory: ExtendableWorkerFactory,
            networkRegion: NetworkRegion,
        ): AuthSuiteContainer {
            val authSuiteClientId = flavorConfig.authSuiteClientId
            // The default locale is captured once, when the singleton is first created, and handed
            // over as the initial OS locale. This provider never re-reads later changes to the
            // default.
            val locale = AuthSuiteLocale.createFromJavaLocale(Locale.getDefault())
            // Dev settings choose the backend here, so switching the auth environment takes effect
            // only when a new container is created.
            val serverEnvironment = getServerEnvironment(devSettings)
            // countryProvider is a lambda rather than a value, so the suite reads the holder's
            // current country each time it calls it. The holder must therefore be able to answer
            // whenever the suite asks, not only at startup. The worker factory and WorkManager are
            // passed through so the suite's background work runs on the app's WorkManager.
            return AuthSuiteFactory.create(
                application,
                AuthSuiteConfiguration(
                    authSuiteClientId,
                    serverEnvironment,
                    countryProvider = { countryHolder.get().value },
                    initialOsLocale = locale,
                    timberConfiguration = TimberConfiguration.MANUAL,
                    networkRegion = networkRegion
                ),
                workManager = workManager,
                workerFactory = workerFactory,
            )
        }

        /**
         * AuthSuite and AuthSuiteKt come from the same singleton container, so callback-style and
         * coroutine-style callers share one configured suite. These providers are unscoped, but
         * each call only reads a property and never builds a new container.
         */
        @Provides
        internal fun provideAuthSuite(
            authSuiteContainer: AuthSuiteContainer
        ): AuthSuite {
            return authSuiteContainer.authSuite
        }

        @Provides
        internal fun provideAuthSuiteKt(
            authSuiteContainer: AuthSuiteContainer
        ): AuthSuiteKt {
            return authSuiteContainer.authSuiteKt
        }

        /**
         * MvpdOperations comes from the callback-style suite, and the Kt variant below comes from
         * the coroutine suite. Both trace back to one container.
         */
        @Provides
        fun provideMvpdOperations(authSuite: AuthSuite): MvpdOperations {
            return authSuite.mvpdOperations
        }

        @Provides
        fun provideMvpdOperationsKt(authSuite: AuthSuiteKt): MvpdOperationsKt {
            return authSuite.mvpdOperations
        }

        @Provides
        fun provideFreePreviewOperations(authSuite: AuthSuite): FreePreviewOperations {
            return authSuite.freePreviewOperations
        }

        /**
         * Because the when is used as the returned value, it must cover every AuthEnvironment
         * case. Adding a new environment will not compile until it is mapped here.
         */
        private fun getServerEnvironment(devSettings: DevSettings): AuthSuiteFactory.ServerEnvironment {
            return when (devSettings.authEnvironment) {
                AuthEnvironment.PRODUCTION -> AuthSuiteFactory.ServerEnvironment.PRODUCTION
                AuthEnvironment.STAGING -> AuthSuiteFactory.ServerEnvironment.STAGING
                // LOCALHOST has no predefined server environment, so it is expressed as a Custom
                // endpoint pointing at a local server.
                AuthEnvironment.LOCALHOST -> AuthSuiteFactory.ServerEnvironment.Custom("http://localhost:8092")
            }
        }

        /**
         * Watchlist operations follow the same split as MVPD: one provider per API style, each
         * reading from its suite.
         */
        @Provides
        fun providesWatchlistOperations(authSuite: AuthSuite): WatchlistOperations {
            return authSuite.watchlistOperations
        }

        @Provides
        fun providesWatchlistOperationsKt(authSuite: AuthSuiteKt): WatchlistOperationsKt {
            return authSuite.watchlistOperations
        }

        @Provides
        fun providesPartnerSubscriptionOperations(authSuite: AuthSuite): PartnerSubscriptionOperations {
            return authSuite.partnerSubscriptionOperations
        }

        /**
         * Extracts the roadblock settings from the flavor's AuthConfig so consumers can depend on
         * AuthRoadblockConfig alone.
         */
        @Provides
        fun provideRoadblockConfig(authConfig: AuthConfig): AuthRoadblockConfig {
            return authConfig.roadblockConfig
        }

        /**
         * AuthSuiteOperations and AuthSuiteSdkIntegration feed the hand-built use cases below,
         * which is why they are exposed as separate bindings.
         */
        @Provides
        fun provideAuthSuiteOperations(authSuite: AuthSuite): AuthSuiteOperations {
            return authSuite.operations
        }

        @Provides
        fun provideAuthSuiteSdkIntegration(authSuite: AuthSuite): AuthSuiteSdkIntegration {
            return authSuite.sdkIntegration
        }

        /**
         * DropContentAccessUseCase is built directly as a concrete class. Its AuthCheckUseCase
         * argument comes from provideAuthCheckUseCaseImpl, so dropping access runs on the same
         * check chain as the rest of the app.
         */
        @Provides
        fun provideDropContentAccessUseCase(
            authSuiteOperations: AuthSuiteOperations,
            authCheckUseCase: AuthCheckUseCase,
            authSuiteErrorMapper: AuthSuiteErrorMapper,
        ): DropContentAccessUseCase = DropContentAccessUseCase(
            authSuiteOperations,
            authCheckUseCase,
            authSuiteErrorMapper,
        )

        /**
         * Only authConfig.authGroup is passed on, so the status use case sees the flavor's auth
         * group and none of the other AuthConfig fields.
         */
        @Provides
        fun provideAccessAuthorizationStatusUseCase(
            authSuiteOperations: AuthSuiteOperations,
            authConfig: AuthConfig,
        ): AccessAuthorizationStatusUseCase = AccessAuthorizationStatusUseCaseImpl(
            authSuiteOperations,
            authConfig.authGroup
        )

        @Provides
        fun provideContentAccessStatusUseCase(
            authSuiteOperations: AuthSuiteOperations,
            freePreviewOperations: FreePreviewOperations,
            authSuiteSdkIntegration: AuthSuiteSdkIntegration,
            partnerSubscriptionOperations: PartnerSubscriptionOperations,
            authConfig: AuthConfig,
            authCheckInfoRepository: AuthCheckInfoRepository,
            timeProvider: CurrentTimeProvider,
            @SettingsLogo logoSchema: LogoSchema,
            featureFlagValueProvider: FeatureFlagValueProvider,
        ): ContentAccessStatusUseCaseImpl = ContentAccessStatusUseCaseImpl(
            authSuiteOperations,
            freePreviewOperations,
            partnerSubscriptionOperations,
            authSuiteSdkIntegration,
            authConfig.authGroup,
            authCheckInfoRepository,
            timeProvider,
            logoSchema,
            featureFlagValueProvider,
        )

        /**
         * Combines the authorization-status and content-access-status use cases with the
         * repository. The repository here resolves through the binding above to the singleton
         * publisher, not to the raw repository implementation.
         */
        @Provides
        fun provideAuthCheckUseCaseImpl(
            accessAuthorizationStatusUseCase: AccessAuthorizationStatusUseCase,
            contentAccessStatusUseCase: ContentAccessStatusUseCase,
            authCheckInfoRepository: AuthCheckInfoRepository,
        ): AuthCheckUseCase = AuthCheckUseCaseImpl(
            accessAuthorizationStatusUseCase,
            contentAccessStatusUseCase,
            authCheckInfoRepository
        )

        /**
         * The raw repository is created once from the Context through its create factory and
         * injected only into the publisher's provider.
         */
        @Provides
        @Singleton
        fun provideAuthCheckInfoRepositoryImpl(
            context: Context
        ): AuthCheckInfoRepositoryImpl = AuthCheckInfoRepositoryImpl.create(
            context
        )

        @Provides
        @Singleton
        fun provideAuthCheckInfoSharedStatePublisher(
            authCheckInfoRepository: AuthCheckInfoRepositoryImpl
        ): AuthCheckInfoSharedStatePublisherImpl = AuthCheckInfoSharedStatePublisherImpl(
            authCheckInfoRepository
        )

        @Provides
        fun provideGetTopMvpdsDetailsUseCase(
            appConfigurationUseCase: GetAppConfigurationUseCase,
            mvpdOperations: MvpdOperations,
            @PickerLogo logoSchema: LogoSchema,
        ): GetTopMvpdsDetailsUseCase = GetTopMvpdsDetailsUseCase(
            mvpdOperations,
            logoSchema,
            appConfigurationUseCase,
        )

        /**
         * Registers only the Ralleria social provider factory with the plugin. The cast throws
         * ClassCastException if createPlugin returns another type. This provider is unscoped, so
         * createPlugin runs again for each injection of SocialPlugin.
         */
        @Provides
        fun provideSocialPlugin(authSuite: AuthSuite): SocialPlugin {
            return authSuite.createPlugin(
                SocialPlugin.Factory(
                    listOf(
                        RalleriaSocialProvider.Factory(),
                    )
                )
            ) as SocialPlugin
        }

        /**
         * Reads the Ralleria social operations from the plugin. These operations exist only because
         * RalleriaSocialProvider is registered in the plugin's factory list.
         */
        @Provides
        fun provideRalleriaSocialOperations(plugin: SocialPlugin): RalleriaSocialOperations {
            return plugin.ralleriaSocialOperations
        }

        @Provides
        fun provideCurrentUserDetailsUseCase(
            socialOperations: RalleriaSocialOperations,
            currentUserErrorMapper: CurrentUserErrorMapper
        ): CurrentUserDetailsUseCase {
            // Current-user details depend on the chain AuthSuite to SocialPlugin to Ralleria
            // social operations, so removing that provider factory from the plugin breaks this use
            // case as well.
            return CurrentUserDetailsUseCaseImpl(socialOperations, currentUserErrorMapper)
        }

        /**
         * The qualifiers keep two LogoSchema bindings apart in one graph; both come from
         * AuthConfig, one for the provider picker and one for settings.
         */
        @Provides
        @PickerLogo
        fun providePickerLogoColorSchema(authConfig: AuthConfig): LogoSchema = authConfig.pickerLogoColorSchema

        @Provides
        @SettingsLogo
        fun provideSettingsLogoColorSchema(authConfig: AuthConfig): LogoSchema =
            authConfig.settingsLogoColorSchema
    }

}
