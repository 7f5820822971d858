/*
 * Bridges the player's auth interface to the auth suite. The player calls requestAuthInfo, which
 * runs GetMediaTokenUseCase and passes each result to handleMediaTokenResponse. That method either
 * hands back a provider and token or turns the failure into an exception and an error code,
 * reporting it through AuthBridgeReporter when the user is authorized. The current provider and
 * account info are read from the latest auth check held by AuthCheckInfoRepository, which the
 * error path also uses.
 */
package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.sybenia.android.neutron.player.commons.api.authbridge.AuthBridgeProvider
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenErrorMapper
import com.sybenia.shared.core.makeExhaustive
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethodType
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.quadafen.android.player.auth.AuthAccountInfo
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.auth.AuthProvider
import com.quadafen.android.player.auth.AuthToken
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.AuthorizationStatus
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.AuthorizationStatus.D2C_FREE_TRIAL
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.AuthorizationStatus.D2C_SUBSCRIBED
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.AuthorizationStatus.PROMO_CODE_USER
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.AuthorizationStatus.TVE_AUTHENTICATED_USER
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.ErrorCode
import com.quadafen.util.OperationResult

import timber.log.Timber

class AuthBridgeWrapper(
    private val latestAuthCheckInfoRepository: AuthCheckInfoRepository,
    private val getMediaTokenUseCase: GetMediaTokenUseCase,
    private val authBridgeReporter: AuthBridgeReporter,
    private val mediaTokenErrorMapper: MediaTokenErrorMapper
) : AuthBridgeProvider {

    /**
     * create() only builds the anonymous object, and its methods read fields such as
     * authErrorWithoutCTA when they are called, so it does not matter that those fields are
     * declared after this one.
     */
    override val authBridge: AuthBridge = create()

    /**
     * Same code, internal message and resource as AUTH_ERROR, but with
     * ErrorCallToAction.authNone(). It is used only for errors that are not server responses.
     */
    private val authErrorWithoutCTA = com.quadafen.util.ErrorCode(
        ErrorCode.AUTH_ERROR.code,
        ErrorCode.AUTH_ERROR.internalMessage,
        ErrorCode.AUTH_ERROR.resourceId,
        ErrorCallToAction.authNone()
    )

    private fun create(): AuthBridge =
        object : AuthBridge {

            override fun requestAuthInfo(requestResults: AuthBridge.RequestResults) {
                // The result arrives asynchronously. Each emitted OperationResult leads to exactly
                // one call of authInfoProvided or authInfoFailed on requestResults.
                getMediaTokenUseCase.execute()
                    .subscribe { mediaTokenOperationResult ->
                        handleMediaTokenResponse(mediaTokenOperationResult, requestResults)
                    }
            }

            override fun getCurrentProvider(): AuthProvider = getCurrentAuthProvider()

            // The repository's authorized check decides between real data and
            // AuthAccountInfo.EMPTY. A null accountId, or an access method type with no reporting
            // value, becomes an empty string rather than null.
            override fun getLatestAuthAccountInfo(): AuthAccountInfo =
                if (latestAuthCheckInfoRepository.isLatestAuthCheckInfoAuthorized()) {
                    val latestAuthCheckInfo = latestAuthCheckInfoRepository.getLatestAuthCheckInfo()

                    AuthAccountInfo(
                        accountId = latestAuthCheckInfo.accountId.orEmpty(),
                        subscriptionStatus = getSubscriptionStatus(latestAuthCheckInfo)?.reportingValue.orEmpty()
                    )
                } else {
                    AuthAccountInfo.EMPTY
                }
        }

    internal fun handleMediaTokenResponse(
        mediaTokenResult: OperationResult<MediaTokenResponse, NetworkErrorModel>,
        requestResults: AuthBridge.RequestResults
    ) {
        // makeExhaustive turns this when into an expression, so adding a new OperationResult
        // subtype fails to compile here instead of being silently skipped.
        when (mediaTokenResult) {
            is OperationResult.Success -> {
                val response = mediaTokenResult.data
                val authProvider = getAuthProvider(response)
                requestResults.authInfoProvided(authProvider, AuthToken.make(response.mediaToken))
            }
            is OperationResult.Error -> {
                val networkModelError = mediaTokenResult.errorData

                // This is read once per error and is used only to decide whether the failure is
                // reported. Reporting requires an Authorized state.
                val latestAuthCheckInfo = latestAuthCheckInfoRepository.getLatestAuthCheckInfo()

                // The exception is built for every error kind. Only the error code below depends
                // on whether the server answered.
                val internalErrorMessage = mediaTokenErrorMapper.mapToMediaTokenException(networkModelError)
                val internalErrorCode = when (networkModelError) {
                    is NetworkErrorModel.ServerResponse -> {
                        val authSuiteError = networkModelError.errorCode
                        // Null URL and provider message become empty strings, so
                        // handleMissingPermission can test for blank text and always receives a
                        // non-null URL.
                        val authSuiteErrorUrl = networkModelError.providerUrl ?: ""
                        val authSuiteErrorProviderMessage = networkModelError.providerMessage ?: ""

                        if (latestAuthCheckInfo is AuthCheckInfo.Authorized) {
                            // The report uses the raw backend code and is sent before that code is
                            // mapped to a player ErrorCode.
                            authBridgeReporter.reportMediaTokenFetchError(latestAuthCheckInfo, authSuiteError)
                        }

                        when (authSuiteError) {
                            // For example, MISSING_PERMISSION with provider message "Upgrade
                            // required" yields an authZ code built from the URL. The same code
                            // with no provider message falls back to AUTH_ERROR.
                            AuthSuiteBackendError.Code.MISSING_PERMISSION -> handleMissingPermission(authSuiteErrorUrl, authSuiteErrorProviderMessage)
                            AuthSuiteBackendError.Code.STREAM_LIMIT_REACHED -> ErrorCode.STREAM_LIMIT_REACHED
                            else -> ErrorCode.AUTH_ERROR
                        }
                    }
                    else -> {
                        if (latestAuthCheckInfo is AuthCheckInfo.Authorized) {
                            // A failure without a server response has no backend code, so the
                            // report carries null.
                            authBridgeReporter.reportMediaTokenFetchError(latestAuthCheckInfo, null)
                        }
                        authErrorWithoutCTA
                    }
                }
                requestResults.authInfoFailed(internalErrorMessage, internalErrorCode)
            }
        }.makeExhaustive
    }

    /**
     * A blank message, meaning empty or only whitespace, yields the generic AUTH_ERROR. Otherwise
     * the authZ code is built from the URL, which may be empty when the server sent none.
     */
    private fun handleMissingPermission(
        authSuiteErrorUrl: String,
        authSuiteErrorProviderMessage: String
    ): com.quadafen.util.ErrorCode =
        if (authSuiteErrorProviderMessage.isBlank()) {
            ErrorCode.AUTH_ERROR
        } else {
            com.quadafen.util.ErrorCode.buildAuthZErrorCode(authSuiteErrorUrl)
        }

    /**
     * The provider comes from the access method that the token response says was authorized, not
     * from the cached auth check.
     */
    private fun getAuthProvider(mediaTokenResponse: MediaTokenResponse): AuthProvider =
        AuthProvider.make(mediaTokenResponse.authorizedAccessMethod.providerCode)

    /**
     * AuthProvider.NO_NAME is returned whenever the latest auth check is not Authorized.
     */
    private fun getCurrentAuthProvider(): AuthProvider {
        val latestAuthCheckInfo = latestAuthCheckInfoRepository.getLatestAuthCheckInfo()
        return if (latestAuthCheckInfo is AuthCheckInfo.Authorized) {
            AuthProvider.make(latestAuthCheckInfo.contentAccessMethod.providerCode)
        } else {
            AuthProvider.NO_NAME
        }
    }

    /**
     * Maps the access method type to a reporting value. For example, IN_APP_PURCHASE with payment
     * status FREE_TRIAL gives D2C_FREE_TRIAL, while a null subscription or any other status gives
     * D2C_SUBSCRIBED. A null access method falls into the else branch, is logged and yields null.
     */
    private fun getSubscriptionStatus(accountInfo: AuthCheckInfo): AuthorizationStatus? {
        val contentAccessMethod = accountInfo.contentAccessMethod
        val subscription = accountInfo.subscriptionDetails
        return when (contentAccessMethod?.type) {
            ContentAccessMethodType.MVPD -> TVE_AUTHENTICATED_USER
            ContentAccessMethodType.IN_APP_PURCHASE -> {
                val isFreeTrial = subscription?.paymentStatus == SubscriptionDetailsPaymentStatus.FREE_TRIAL
                if (isFreeTrial) D2C_FREE_TRIAL else D2C_SUBSCRIBED
            }
            ContentAccessMethodType.FREE_PREVIEW -> PROMO_CODE_USER
            else -> {
                Timber.e("The content access method type doesn't have matching reporting value: ${contentAccessMethod?.type}")
                null
            }
        }
    }
}
