/*
 * Runs the startup sequence that turns the launch intent into an InitializationInfo result:
 * country code, version migration, sign-in from the intent, auth status check, app configuration,
 * GDPR consent, deep link enrichment, then synchronous post-initialization. Each step waits for
 * the previous one inside one Rx chain, which moves to the io scheduler after the country code.
 * Auth check and configuration failures come back as typed InitializationErrorModel values, while
 * an exception thrown before post-initialization ends as ConfigFetchError. Post-initialization
 * runs on every result, success or error, and the same result is emitted once it completes.
 */
package com.ralleria.android.neutron.core.splash.init

import android.content.Intent
import com.sybenia.shared.rx.onlyIf
import com.ralleria.android.auth.api.accessstatus.model.getCobranding
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.auth.usecase.GetAuthPickerDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthUsingIntentUseCase
import com.ralleria.android.neutron.auth.usecase.check.IntentResult
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.AuthCheckData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.ralleria.android.neutron.modulesapi.domain.AppConfigurationError
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowRepository
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.configuration.usecase.GetCountryCodeUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapSuccessResult
import com.quadafen.util.mapErrorResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Dependencies wrapped in dagger Lazy are only created when get() is first called. For example,
 * the auth picker use case is built only for unauthorized users, and the deeplink initializer only
 * after configuration succeeds.
 */
class InitializeApplicationUseCase
@Inject
constructor(
    private val authCheckUseCase: Lazy<AuthCheckUseCase>,
    private val gdprConsentFlowRepository: GdprConsentFlowRepository,
    private val deeplinkInitializer: Lazy<DeeplinkInitializer>,
    private val getCountryCodeUseCase: GetCountryCodeUseCase,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val getAuthPickerDetailsUseCase: Lazy<GetAuthPickerDetailsUseCase>,
    private val migrateVersionUseCase: Lazy<MigrateVersionUseCase>,
    private val performPostInitializationUseCase: Lazy<PerformOnlySynchronousPostInitializationUseCase>,
    private val splashConfig: SplashConfig,
    private val authUsingIntentUseCase: Lazy<AuthUsingIntentUseCase>,
    private val authSuiteEventsPublisher: Lazy<AuthSuiteEventsPublisher>,
    private val deeplinkDataFactory: DeeplinkDataFactory,
) {
    // The country code and migration results are discarded; they only have to finish before
    // authentication starts. authSuiteEventsPublisher is initialised after intent sign-in and
    // before the auth status check.
    fun execute(initialIntent: Intent): Single<OperationResult<InitializationInfo, InitializationErrorModel>> =
        getCountryCodeUseCase.executeRx(true)
            .observeOn(Schedulers.io())
            .flatMap { migrateAppFromOldVersion() }
            .flatMap { authenticateUsingIntent(initialIntent) }
            .flatMap { intentAuthResult ->
                authSuiteEventsPublisher.get()?.init()
                getAuthStatus()
                    .flatMap { authCheckResult -> handleAuthCheckResult(authCheckResult, intentAuthResult, initialIntent) }
            }.onErrorReturn {
                // Errors from any step up to here become ConfigFetchError, including one from the
                // country code lookup; post-initialization below is outside this fallback.
                Timber.e(it)
                InitializationErrorModel.ConfigFetchError(it).toOperationError()
            }.flatMap { initializationInfo ->
                performPostInitializationUseCase.get().execute(initializationInfo)
                    .toSingleDefault(initializationInfo)
            }

    // region Helpers

    private fun handleAuthCheckResult(
        authCheckResult: OperationResult<AuthCheckInfo, NetworkErrorModel>,
        intentAuthResult: OperationResult<IntentResult, NetworkErrorModel>,
        initialIntent: Intent,
    ): Single<OperationResult<InitializationInfo, InitializationErrorModel>> =
        when (authCheckResult) {
            is OperationResult.Success -> {
                // The intent sign-in result is merged with the auth check here, before
                // configuration is fetched.
                val combinedAuthResult =
                    createCombinedAuthResult(intentAuthResult, authCheckResult.data, initialIntent)
                fetchConfiguration().flatMap { configResult -> handleConfigResult(configResult, combinedAuthResult) }
            }

            is OperationResult.Error -> {
                // A failed auth check returns at once, without fetching configuration, running
                // GDPR or resolving the deep link.
                Single.just(authCheckResult.toInitializationErrorModelResult())
            }
        }

    private fun OperationResult.Error<NetworkErrorModel>.toInitializationErrorModelResult(): OperationResult<InitializationInfo, InitializationErrorModel> =
        InitializationErrorModel.AuthStatusCheckError(errorData).toOperationError()

    private fun handleConfigResult(
        configResult: OperationResult<AppConfiguration, AppConfigurationError>,
        combinedAuthResult: CombinedAuthResult,
    ): Single<OperationResult<InitializationInfo, InitializationErrorModel>> {
        // Only a successful configuration reaches GDPR and deep link handling. The deep link is
        // resolved only after the consent Completable completes, because andThen subscribes to it
        // afterwards. Any non-null sunsetConfiguration, whatever its content, sets
        // showSunsetRoadBlock.
        return Single.just(configResult)
            .flatMapSuccessResult { config ->
                handleGdpr(config)
                    .andThen(
                        getDeepLink(combinedAuthResult.authProcessedIntent).getInitializationInfo(
                            combinedAuthResult.authCheckInfo,
                            combinedAuthResult.successfulSignIn,
                            config.sunsetConfiguration != null,
                        ),
                    )
            }.mapErrorResult { error -> error.toInitializationErrorModel() }
    }

    // The consent update is gated by splashConfig.displayGdpr through onlyIf.
    private fun handleGdpr(configuration: AppConfiguration): Completable =
        onlyIf(
            splashConfig.displayGdpr,
        ) { gdprConsentFlowRepository.processConsentUpdate(configuration.isGdprEnabled) }

    private fun migrateAppFromOldVersion(): Single<OperationResult<*, *>> = migrateVersionUseCase.get().execute()

    // Config failures become an AppConfigurationError value rather than an exception.
    // handleConfigResult then maps them with toInitializationErrorModel instead of letting them reach the
    // ConfigFetchError fallback.
    private fun fetchConfiguration(): Single<OperationResult<AppConfiguration, AppConfigurationError>> =
        getAppConfigurationUseCase.executeRx(true)
            .map<OperationResult<AppConfiguration, AppConfigurationError>> { it.toOperationSuccess() }
            .onErrorReturn { throwable ->
                Timber.w(throwable)
                throwable.toAppConfigurationError().toOperationError()
            }

    // Its result is passed on whether it succeeded or not; createCombinedAuthResult decides how a
    // failure is treated.
    private fun authenticateUsingIntent(initialIntent: Intent) = authUsingIntentUseCase.get().execute(initialIntent)

    private fun getAuthStatus() = authCheckUseCase.get().execute()

    // deeplinkDataFactory.create decodes the data URI of authProcessedIntent in place before the
    // initializer enriches it.
    private fun getDeepLink(authProcessedIntent: Intent): Single<DeeplinkData> =
        deeplinkInitializer.get()
            .getDeepLink(deeplinkDataFactory.create(authProcessedIntent))

    private fun Single<DeeplinkData>.getInitializationInfo(
        authCheckInfo: AuthCheckInfo,
        successfulSignIn: SuccessfulSignIn?,
        showSunsetRoadBlock: Boolean,
    ): Single<InitializationInfo> =
        flatMap { deeplinkData ->
            createInitializationInfo(
                authCheckInfo = authCheckInfo,
                deeplinkData = deeplinkData,
                successfulSignIn = successfulSignIn,
                showSunsetRoadBlock = showSunsetRoadBlock,
            )
        }

    private fun createInitializationInfo(
        authCheckInfo: AuthCheckInfo,
        deeplinkData: DeeplinkData,
        successfulSignIn: SuccessfulSignIn?,
        showSunsetRoadBlock: Boolean,
    ): Single<InitializationInfo> {
        // Authorized users get their info at once. Unauthorized ones wait for the auth picker
        // details, whose result is stored as is alongside the expire state.
        val result: Single<InitializationInfo> = when (authCheckInfo) {
            is AuthCheckInfo.Authorized -> createAuthorizedResult(
                authCheckInfo = authCheckInfo,
                deeplinkData = deeplinkData,
                successfulSignIn = successfulSignIn,
                showSunsetRoadBlock = showSunsetRoadBlock,
            )

            is AuthCheckInfo.Unauthorized -> getAuthPickerDetailsUseCase.get().execute()
                .map { authPickerDetailsResult ->

                    InitializationInfo.NotAuthorized(
                        deeplinkData = deeplinkData,
                        authPickerDetailsResult = authPickerDetailsResult,
                        authExpireState = authCheckInfo.authExpireState,
                        isLoggedInWithRalleriaAccount = authCheckInfo.isLoggedInWithRalleriaAccount,
                        showSunsetRoadBlock = showSunsetRoadBlock,
                    )
                }
        }
        return result
    }

    // The access method's creation date is the only field copied into AuthCheckData.
    private fun createAuthorizedResult(
        authCheckInfo: AuthCheckInfo.Authorized,
        deeplinkData: DeeplinkData,
        successfulSignIn: SuccessfulSignIn?,
        showSunsetRoadBlock: Boolean,
    ): Single<InitializationInfo> =
        Single.just(
            InitializationInfo.Authorized(
                deeplinkData = deeplinkData,
                authCheckData = AuthCheckData(accessMethodCreationDate = authCheckInfo.contentAccessMethod.createdAt),
                isLoggedInWithRalleriaAccount = authCheckInfo.isLoggedInWithRalleriaAccount,
                successfulSignIn = successfulSignIn,
                purchasedFrom = authCheckInfo.purchaseSource,
                showSunsetRoadBlock = showSunsetRoadBlock,
            ),
        )

    private fun createCombinedAuthResult(
        intentAuthResult: OperationResult<IntentResult, NetworkErrorModel>,
        authCheckInfo: AuthCheckInfo,
        initialIntent: Intent,
    ): CombinedAuthResult {
        val successfulSignIn =
            when {
                // Elvis binds tighter than &&, so this reads (authenticatedWithDeeplink ?: false)
                // && Authorized. Example: a successful intent sign-in flagged
                // authenticatedWithDeeplink, with an Authorized check, gives a SuccessfulSignIn
                // whose logo is null without cobranding. A failed intent sign-in has no
                // successData and gives null.
                intentAuthResult.successData?.authenticatedWithDeeplink ?: false &&
                        authCheckInfo is AuthCheckInfo.Authorized ->
                    SuccessfulSignIn(
                        providerLogoUrl = authCheckInfo.contentAccessMethod.getCobranding()?.logoUrl,
                    )

                else -> null
            }
        // A failed intent sign-in falls back to the original launch intent for deep link parsing.
        return CombinedAuthResult(
            authProcessedIntent = intentAuthResult.successData?.intent ?: initialIntent,
            authCheckInfo = authCheckInfo,
            successfulSignIn = successfulSignIn,
        )
    }

    // endregion
}

/**
 * A fetch error keeps its cause inside ConfigFetchError, while an unavailable configuration maps
 * to ConfigUnavailableError with no cause.
 */
fun AppConfigurationError.toInitializationErrorModel(): InitializationErrorModel =
    when (this) {
        is AppConfigurationError.AppConfigurationFetchError -> {
            InitializationErrorModel.ConfigFetchError(cause)
        }
        is AppConfigurationError.AppConfigurationUnavailableError -> {
            InitializationErrorModel.ConfigUnavailableError
        }
    }
