/*
 * Checks the user's content access and collects extra details for the access method that grants
 * authGroup, then stores the outcome in authCheckInfoRepository. Both execute and executeRaw first
 * request the access status, then run the subscription, partner subscription and promo code
 * lookups together through Singles.zip and bundle the four results into a holder class. Each
 * lookup sends a request only when the granting method has the matching type, and otherwise yields
 * an empty wrapper at once. When the whole chain succeeds, saveAuthData turns the status and
 * details into an Authorized or Unauthorized AuthCheckInfo, and then the status is returned to the
 * caller.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.FreePreviewOperations
import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.getCobranding
import com.ralleria.android.auth.api.accessstatus.model.getOnHold
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.api.partnersubscription.model.PartnerSubscriptionDetails
import com.ralleria.android.auth.api.partnersubscription.rx.PartnerSubscriptionOperations
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.toSingle
import org.threeten.bp.Instant

/**
 * authGroup picks which method in the status counts as granting access, both for choosing lookups
 * and for choosing between Authorized and Unauthorized. logoSchema is passed to both status
 * requests.
 */
class ContentAccessStatusUseCaseImpl(
    private val authSuiteOperations: AuthSuiteOperations,
    private val freePreviewOperations: FreePreviewOperations,
    private val partnerSubscriptionOperations: PartnerSubscriptionOperations,
    private val authSuiteSdkIntegration: AuthSuiteSdkIntegration,
    private val authGroup: String,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val timeProvider: CurrentTimeProvider,
    private val logoSchema: LogoSchema,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
) : ContentAccessStatusUseCase {

    /**
     * If the status request fails, its error is returned as is, and no lookups run and nothing is
     * saved. If it succeeds, the status and the lookup results go into a ContentAccessDataResult,
     * and any lookup error becomes the error of the whole call.
     */
    override fun execute(): Single<OperationResult<ContentAccessStatus, NetworkErrorModel>> =
        authSuiteOperations.checkContentAccessStatus(logoSchema)
            .flatMapOnSuccess {
                // it.toSingle() carries the already fetched status into the zip so the combiner
                // gets all four values together. The zip emits only after every lookup Single has
                // emitted.
                Singles.zip(
                    it.toSingle(),
                    getSubscriptionDetails(it),
                    getPartnerSubscriptionDetails(it),
                    getPromoCodeDetails(it)
                ) { contentAccessStatus, subscriptionDetailsResult, partnerSubscriptionDetailsResult, promoCodeDetailsResult ->
                    toContentAccessResult(
                        contentAccessStatus,
                        subscriptionDetailsResult,
                        partnerSubscriptionDetailsResult,
                        promoCodeDetailsResult
                    )
                }.map {
                    // The first failed details request fails the whole check
                    when {
                        // The order of these checks is fixed and does not follow the time each
                        // request finished. For example, if both the partner and the subscription
                        // lookups return Error, the caller receives the partner error.
                        it.partnerSubscriptionDetailsResult is OperationResult.Error -> it.partnerSubscriptionDetailsResult
                        it.subscriptionDetailsResult is OperationResult.Error -> it.subscriptionDetailsResult
                        it.promoCodeDetailsResult is OperationResult.Error -> it.promoCodeDetailsResult
                        else -> it.toOperationSuccess()
                    }
                }
            }
            .mapSuccessResult {
                // Saving happens here, inside mapSuccessResult, so the repository is only updated
                // when the status and all lookups succeeded. It runs before the status is
                // returned.
                saveAuthData(
                    it.contentAccessStatus,
                    it.subscriptionDetailsResult.successData?.subscriptionDetailsResponse,
                    it.partnerSubscriptionDetailsResult.successData?.partnerSubscriptionDetails,
                    it.promoCodeDetailsResult.successData?.promoCodeDetails
                )
                it.contentAccessStatus
            }

    /**
     * Same flow as execute, but it keeps the RawResponse wrapper and error type of the SDK
     * integration. The zip result is always wrapped as success, so a failed lookup does not fail
     * this call. saveAuthData still receives the successData of each lookup result.
     */
    override fun executeRaw(): Single<OperationResult<RawResponse<ContentAccessStatus>, RawNetworkErrorModel>> =
        authSuiteSdkIntegration.checkContentAccessStatusRaw(logoSchema)
            .flatMapOnSuccess {
                // The lookups need the parsed ContentAccessStatus, while the whole RawResponse is
                // passed through so the caller gets it back unchanged.
                Singles.zip(
                    it.toSingle(),
                    getSubscriptionDetails(it.parsedData),
                    getPartnerSubscriptionDetails(it.parsedData),
                    getPromoCodeDetails(it.parsedData)
                ) { rawContentAccessStatus, subscriptionDetailsResult, partnerSubscriptionDetailsResult, promoCodeDetailsResult ->
                    toRawContentAccessResult(
                        rawContentAccessStatus,
                        subscriptionDetailsResult,
                        partnerSubscriptionDetailsResult,
                        promoCodeDetailsResult
                    )
                }.map { it.toOperationSuccess() }
            }
            .mapSuccessResult {
                saveAuthData(
                    it.rawContentAccessStatus.parsedData,
                    it.subscriptionDetailsResult.successData?.subscriptionDetailsResponse,
                    it.partnerSubscriptionDetailsResult.successData?.partnerSubscriptionDetails,
                    it.promoCodeDetailsResult.successData?.promoCodeDetails
                )
                // The raw response is returned, not just its parsed data, which matches the return
                // type of executeRaw.
                it.rawContentAccessStatus
            }

    /**
     * Sends a request only when the method granting authGroup is an InAppPurchase. If no method
     * grants access (null), or it has any other type, the result is a successful empty wrapper and
     * no request is made. This lets the zip in execute and executeRaw always get a success value
     * to combine.
     */
    private fun getSubscriptionDetails(contentAccessStatus: ContentAccessStatus): Single<OperationResult<SubscriptionDetailsWrapper, NetworkErrorModel>> =
        contentAccessStatus.findMethodThatGivesAccessTo(authGroup)
            ?.let {
                if (it is ContentAccessMethod.InAppPurchase) {
                    authSuiteOperations.getSubscriptionDetails(it)
                        .map {
                            // An Error is passed on unchanged. A Success has its payload moved
                            // into the wrapper, so all three lookups share the same shape.
                            when (it) {
                                is OperationResult.Error -> it

                                is OperationResult.Success -> SubscriptionDetailsWrapper(
                                    subscriptionDetailsResponse = it.successData
                                ).toOperationSuccess()
                            }
                        }
                } else {
                    SubscriptionDetailsWrapper().toOperationSuccess<SubscriptionDetailsWrapper, NetworkErrorModel>().toSingle()
                }
            } ?: SubscriptionDetailsWrapper().toOperationSuccess<SubscriptionDetailsWrapper, NetworkErrorModel>().toSingle()

    /**
     * Same pattern as getSubscriptionDetails, but it is triggered by a FreePreview method and the
     * request is keyed by that method's providerUserId.
     */
    private fun getPromoCodeDetails(contentAccessStatus: ContentAccessStatus): Single<OperationResult<PromoCodeDetailsWrapper, NetworkErrorModel>> =
        contentAccessStatus.findMethodThatGivesAccessTo(authGroup)
            ?.let {
                if (it is ContentAccessMethod.FreePreview) {
                    freePreviewOperations.getPromoCodeDetails(it.providerUserId)
                        .map {
                            when (it) {
                                is OperationResult.Error -> it

                                is OperationResult.Success -> PromoCodeDetailsWrapper(
                                    promoCodeDetails = it.successData
                                ).toOperationSuccess()
                            }
                        }
                } else {
                    PromoCodeDetailsWrapper().toOperationSuccess<PromoCodeDetailsWrapper, NetworkErrorModel>().toSingle()
                }
            } ?: PromoCodeDetailsWrapper().toOperationSuccess<PromoCodeDetailsWrapper, NetworkErrorModel>().toSingle()

    /**
     * Same pattern again for PartnerSubscription, with one extra gate. When
     * PARTNER_SUBSCRIPTIONS_ENABLED is off, a partner-subscription method still yields the empty
     * wrapper, so no details are fetched or saved.
     */
    private fun getPartnerSubscriptionDetails(contentAccessStatus: ContentAccessStatus): Single<OperationResult<PartnerSubscriptionDetailsWrapper, NetworkErrorModel>> =
        contentAccessStatus.findMethodThatGivesAccessTo(authGroup)
            ?.let {
                if (it is ContentAccessMethod.PartnerSubscription
                    && featureFlagValueProvider.isEnabled(FeatureFlag.PARTNER_SUBSCRIPTIONS_ENABLED)
                ) {
                    partnerSubscriptionOperations.getPartnerSubscriptionDetails(it)
                        .map {
                            when (it) {
                                is OperationResult.Error -> it

                                is OperationResult.Success -> PartnerSubscriptionDetailsWrapper(
                                    partnerSubscriptionDetails = it.successData
                                ).toOperationSuccess()
                            }
                        }
                } else {
                    PartnerSubscriptionDetailsWrapper().toOperationSuccess<PartnerSubscriptionDetailsWrapper, NetworkErrorModel>().toSingle()
                }
            } ?: PartnerSubscriptionDetailsWrapper().toOperationSuccess<PartnerSubscriptionDetailsWrapper, NetworkErrorModel>().toSingle()

    /**
     * Null detail arguments are stored as null inside the AuthCheckInfo. They occur when the
     * matching lookup did not apply or did not succeed.
     */
    private fun saveAuthData(
        contentAccessStatus: ContentAccessStatus,
        subscriptionDetailsResponse: SubscriptionDetailsResponse?,
        partnerSubscriptionDetails: PartnerSubscriptionDetails?,
        promoCodeDetails: PromoCodeDetails?
    ) {
        val authCheckInfo = contentAccessStatus.toAuthCheckInfo(
            subscriptionDetailsResponse,
            partnerSubscriptionDetails,
            promoCodeDetails
        )
        // The value passed here becomes the repository's latest check info.
        authCheckInfoRepository.setLatestAuthCheckInfo(authCheckInfo)
    }

    /**
     * This is evaluated once per successful check, and each branch reads the current time
     * separately for checkedAt.
     */
    private fun ContentAccessStatus.toAuthCheckInfo(
        subscriptionDetailsResponse: SubscriptionDetailsResponse?,
        partnerSubscriptionDetails: PartnerSubscriptionDetails?,
        promoCodeDetails: PromoCodeDetails?
    ): AuthCheckInfo {
        // Uses the same authGroup lookup as the detail fetchers, so the Authorized case is the one
        // in which a detail request could have been made. When no method grants access, the result
        // is Unauthorized.
        val authAccessMethod = findMethodThatGivesAccessTo(authGroup)
        return if (authAccessMethod != null) {
            AuthCheckInfo.Authorized(
                deviceId = deviceId,
                profileId = currentProfileId,
                accountId = accountId,
                isLoggedInWithRalleriaAccount = isLoggedInWithRalleriaAccount(),
                contentAccessMethod = authAccessMethod,
                checkedAt = Instant.ofEpochMilli(timeProvider.getCurrentTimeMillis()),
                subscriptionDetails = subscriptionDetailsResponse,
                partnerSubscriptionDetails = partnerSubscriptionDetails,
                promoCodeDetails = promoCodeDetails
            )
        } else {
            // Only the Unauthorized case carries the expire state, the MVPD flag and cobranding.
            // These are taken from all methods in use, not from a granting method.
            AuthCheckInfo.Unauthorized(
                deviceId = deviceId,
                profileId = currentProfileId,
                accountId = accountId,
                isLoggedInWithRalleriaAccount = isLoggedInWithRalleriaAccount(),
                contentAccessMethod = getUnauthorizedAccessMethod(),
                authExpireState = getAuthExpireState(),
                checkedAt = Instant.ofEpochMilli(timeProvider.getCurrentTimeMillis()),
                isLoggedInWithMVPD = isLoggedInWithMVPD(),
                cobranding = getCobranding(),
                subscriptionDetails = subscriptionDetailsResponse,
                partnerSubscriptionDetails = partnerSubscriptionDetails,
                promoCodeDetails = promoCodeDetails
            )
        }
    }

    /**
     * True when any method in use, granting or not, is an Mvpd.
     */
    private fun ContentAccessStatus.isLoggedInWithMVPD(): Boolean =
        accessMethodsInUse
            .filterIsInstance<ContentAccessMethod.Mvpd>()
            .isNotEmpty()

    /**
     * Takes the first method in use that is WithCobranding and reads its cobranding through the
     * imported ContentAccessMethod extension. Returns null when there is no such method.
     */
    private fun ContentAccessStatus.getCobranding(): Cobranding? =
        accessMethodsInUse
            .find { it is ContentAccessMethod.WithCobranding }
            ?.getCobranding()

    /**
     * Reads only the first InAppPurchase in use. Returns false when there is none.
     */
    private fun ContentAccessStatus.getOnHold(): Boolean =
        accessMethodsInUse
            .find { it is ContentAccessMethod.InAppPurchase }
            ?.getOnHold()
            ?: false

    /**
     * An on-hold purchase is reported ahead of other methods. Otherwise the first method in use is
     * reported, or null when the list is empty.
     */
    private fun ContentAccessStatus.getUnauthorizedAccessMethod(): ContentAccessMethod? =
        if (getOnHold()) {
            // getOnHold returns true only when an InAppPurchase was found, so first here has a
            // match to return.
            accessMethodsInUse.first { it is ContentAccessMethod.InAppPurchase }
        } else {
            accessMethodsInUse.firstOrNull()
        }

    /**
     * The order of the checks decides the result. An account on hold gives ACCOUNT_HOLD even if it
     * was authorized before. Only an account that is not on hold and was authorized before gives
     * EXPIRED.
     */
    private fun ContentAccessStatus.getAuthExpireState(): AuthExpireState =
        when {
            accountId == null -> AuthExpireState.NO_INFORMATION
            getOnHold() -> AuthExpireState.ACCOUNT_HOLD
            // This branch is reached only after the first branch found accountId non-null.
            authCheckInfoRepository.wasAccountEverAuthorized(accountId!!) -> AuthExpireState.EXPIRED
            else -> AuthExpireState.NOT_EXPIRED
        }

    /**
     * Builds the bundle that the zip in execute emits. It holds the four results unchanged so the
     * error check and saveAuthData can read each of them.
     */
    internal fun toContentAccessResult(
        contentAccessStatus: ContentAccessStatus,
        subscriptionDetailsWrapper: OperationResult<SubscriptionDetailsWrapper, NetworkErrorModel>,
        partnerSubscriptionDetailsWrapper: OperationResult<PartnerSubscriptionDetailsWrapper, NetworkErrorModel>,
        promoCodeDetailsWrapper: OperationResult<PromoCodeDetailsWrapper, NetworkErrorModel>
    ) = ContentAccessDataResult(
        contentAccessStatus = contentAccessStatus,
        subscriptionDetailsResult = subscriptionDetailsWrapper,
        partnerSubscriptionDetailsResult = partnerSubscriptionDetailsWrapper,
        promoCodeDetailsResult = promoCodeDetailsWrapper
    )

    /**
     * The executeRaw version of toContentAccessResult. It keeps the whole RawResponse instead of
     * the parsed status.
     */
    internal fun toRawContentAccessResult(
        rawContentAccessStatus: RawResponse<ContentAccessStatus>,
        subscriptionDetailsWrapper: OperationResult<SubscriptionDetailsWrapper, NetworkErrorModel>,
        partnerSubscriptionDetailsWrapper: OperationResult<PartnerSubscriptionDetailsWrapper, NetworkErrorModel>,
        promoCodeDetailsWrapper: OperationResult<PromoCodeDetailsWrapper, NetworkErrorModel>
    ) = RawContentAccessData(
        rawContentAccessStatus = rawContentAccessStatus,
        subscriptionDetailsResult = subscriptionDetailsWrapper,
        partnerSubscriptionDetailsResult = partnerSubscriptionDetailsWrapper,
        promoCodeDetailsResult = promoCodeDetailsWrapper
    )

    /**
     * The zip output of executeRaw. Its results may include Error values, because that path does
     * not check them.
     */
    internal data class RawContentAccessData(
        val rawContentAccessStatus: RawResponse<ContentAccessStatus>,
        val subscriptionDetailsResult: OperationResult<SubscriptionDetailsWrapper, NetworkErrorModel>,
        val partnerSubscriptionDetailsResult: OperationResult<PartnerSubscriptionDetailsWrapper, NetworkErrorModel>,
        val promoCodeDetailsResult: OperationResult<PromoCodeDetailsWrapper, NetworkErrorModel>
    )

    /**
     * The zip output of execute. After the error check it only reaches mapSuccessResult when all
     * three results are Success.
     */
    internal data class ContentAccessDataResult(
        val contentAccessStatus: ContentAccessStatus,
        val subscriptionDetailsResult: OperationResult<SubscriptionDetailsWrapper, NetworkErrorModel>,
        val partnerSubscriptionDetailsResult: OperationResult<PartnerSubscriptionDetailsWrapper, NetworkErrorModel>,
        val promoCodeDetailsResult: OperationResult<PromoCodeDetailsWrapper, NetworkErrorModel>
    )

    /**
     * A null payload means no details apply, either because the granting method is not an
     * InAppPurchase or because nothing grants access.
     */
    internal data class SubscriptionDetailsWrapper(
        val subscriptionDetailsResponse: SubscriptionDetailsResponse? = null
    )

    /**
     * The payload is null also when the method is a partner subscription but the feature flag is
     * disabled.
     */
    internal data class PartnerSubscriptionDetailsWrapper(
        val partnerSubscriptionDetails: PartnerSubscriptionDetails? = null
    )

    /**
     * The payload is filled only when the granting method is a FreePreview and its request
     * succeeded.
     */
    internal data class PromoCodeDetailsWrapper(
        val promoCodeDetails: PromoCodeDetails? = null
    )
}
