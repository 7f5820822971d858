/*
 * Exposes account sign-in, sign-up and account-management calls as suspend functions that return
 * OperationResult. Each method builds the gateway's input model from its arguments and calls the
 * access or management gateway inside networkResultMapper.mapToResult, which turns the call into a
 * success value or a NetworkErrorModel error. Device, profile, parental PIN, search/selected and
 * continue-watching operations are not written here: Kotlin class delegation forwards them to the
 * injected objects. login reuses signIn and then converts its result into the social-login result
 * types; the class keeps no mutable state between calls.
 */
package com.ralleria.android.auth.account.ralleria.internal

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.base.api.model.SocialLoginDataEntity
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginErrorResult
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginResult
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginSuccessResult
import com.ralleria.android.auth.account.ralleria.api.coroutines.ContinueWatchingSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.DevicesSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.ParentalPinSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.ProfilesSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.SearchAndSelectedSocialOperations
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.SignUpResponseEntity
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.gateway.RalleriaAccountAccessGateway
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.gateway.RalleriaAccountManagementGateway
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountAccessInputs
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountChangeEmailInputEntity
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountChangePasswordInputEntity
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountCredentials
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountCredentialsWithAttrs
import com.ralleria.android.auth.account.ralleria.internal.viacomclient.model.RalleriaAccountResendVerificationEmailInputEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult

/**
 * The five delegate parameters are not stored as properties and serve only as `by` targets, while
 * the two gateways and the mapper are kept for the methods below.
 */
internal class RalleriaSocialOperationsImpl(
    private val ralleriaAccountAccessGateway: RalleriaAccountAccessGateway,
    private val ralleriaAccountManagementGateway: RalleriaAccountManagementGateway,
    devicesSocialOperations: DevicesSocialOperations,
    profilesSocialOperations: ProfilesSocialOperations,
    parentalPinSocialOperations: ParentalPinSocialOperations,
    searchAndSelectedSocialOperations: SearchAndSelectedSocialOperations,
    continueWatchingSocialOperations: ContinueWatchingSocialOperations,
    private val networkResultMapper: NetworkResultMapper
) : RalleriaSocialOperations,
    DevicesSocialOperations by devicesSocialOperations,
    ProfilesSocialOperations by profilesSocialOperations,
    ParentalPinSocialOperations by parentalPinSocialOperations,
    SearchAndSelectedSocialOperations by searchAndSelectedSocialOperations,
    ContinueWatchingSocialOperations by continueWatchingSocialOperations {

    /**
     * Only username and password are read from loginData, so the social login path shares signIn's
     * credential model and error mapping and differs only in the result type.
     */
    override suspend fun login(loginData: SocialLoginDataEntity): SocialLoginResult {
        return signIn(loginData.username, loginData.password).toSocialLoginResult()
    }

    /**
     * The result holds the account details entity on success or a NetworkErrorModel on failure.
     */
    override suspend fun getApeDetails(): OperationResult<RalleriaAccountDetailsEntity, NetworkErrorModel> {
        return networkResultMapper.mapToResult {
            ralleriaAccountManagementGateway.getRalleriaAccountDetails()
        }
    }

    /**
     * Success carries Unit, so callers get no session data back from this method, only whether the
     * gateway call succeeded.
     */
    override suspend fun signIn(email: String, password: String): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            val ralleriaAccountCredentials = RalleriaAccountCredentials(email, password)
            ralleriaAccountAccessGateway.signIn(ralleriaAccountCredentials)
        }

    /**
     * No credentials are passed here; the gateway method is called with no arguments.
     */
    override suspend fun signInIdentified(): OperationResult<Unit, NetworkErrorModel> = networkResultMapper.mapToResult {
        ralleriaAccountAccessGateway.signInIdentified()
    }

    /**
     * Email, password, the nullable profile and the nullable marketing choice are packed into one
     * credentials object, while promoCode goes to the gateway as a separate argument; nulls are
     * forwarded unchanged.
     */
    override suspend fun signUp(
        email: String,
        password: String,
        promoCode: String?,
        profile: ProfileInput?,
        marketingOptIn: MarketingOptStatus?
    ): OperationResult<SignUpResponseEntity, NetworkErrorModel> = networkResultMapper.mapToResult {
        val ralleriaAccountCredentials = RalleriaAccountCredentialsWithAttrs(email, password, profile, marketingOptIn)
        ralleriaAccountAccessGateway.signUp(ralleriaAccountCredentials, promoCode)
    }

    /**
     * Builds the same credentials as signUp and differs only in the gateway method it calls, so a
     * change to the credentials model has to be made in both methods.
     */
    override suspend fun signUpAndSignIn(
        email: String,
        password: String,
        promoCode: String?,
        profile: ProfileInput?,
        marketingOptIn: MarketingOptStatus?
    ): OperationResult<SignUpResponseEntity, NetworkErrorModel> = networkResultMapper.mapToResult {
        val ralleriaAccountCredentials = RalleriaAccountCredentialsWithAttrs(email, password, profile, marketingOptIn)
        ralleriaAccountAccessGateway.signUpAndSignIn(ralleriaAccountCredentials, promoCode)
    }

    override suspend fun resendVerificationEmail(email: String?): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            // A non-null email is wrapped in the resend input entity and sent explicitly.
            email?.let {
                ralleriaAccountManagementGateway.resendVerificationEmail(
                    RalleriaAccountResendVerificationEmailInputEntity(email)
                )
            } ?: run {
                // A null email selects the gateway overload that takes no input.
                ralleriaAccountManagementGateway.resendVerificationEmail()
            }
        }


    /**
     * The request model comes from RalleriaAccountAccessInputs even though it is sent through the
     * management gateway.
     */
    override suspend fun forgotPassword(email: String): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            ralleriaAccountManagementGateway.forgotPassword(RalleriaAccountAccessInputs.ForgotPassword(email))
        }

    /**
     * The three strings go to the input entity in this order; newPassword and passwordConfirm are
     * not compared here.
     */
    override suspend fun changePassword(
        password: String,
        newPassword: String,
        passwordConfirm: String
    ): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            val ralleriaAccountChangePasswordInputEntity =
                RalleriaAccountChangePasswordInputEntity(password, newPassword, passwordConfirm)

            ralleriaAccountManagementGateway.changePassword(ralleriaAccountChangePasswordInputEntity)
        }

    /**
     * The new address is wrapped as given, with no format check in this method.
     */
    override suspend fun changeEmail(newEmail: String): OperationResult<Unit, NetworkErrorModel> =
        networkResultMapper.mapToResult {
            val ralleriaAccountChangeEmailInputEntity =
                RalleriaAccountChangeEmailInputEntity(newEmail)

            ralleriaAccountManagementGateway.changeEmail(ralleriaAccountChangeEmailInputEntity)
        }

    /**
     * Success drops its Unit payload and becomes a SocialLoginSuccessResult, and Error keeps its
     * errorData. Because this `when` is an expression, it only compiles if these two branches
     * cover every OperationResult case.
     */
    private fun OperationResult<Unit, NetworkErrorModel>.toSocialLoginResult(): SocialLoginResult =
        when (this) {
            is OperationResult.Success -> SocialLoginSuccessResult()
            is OperationResult.Error -> SocialLoginErrorResult(this.errorData)
        }
}
