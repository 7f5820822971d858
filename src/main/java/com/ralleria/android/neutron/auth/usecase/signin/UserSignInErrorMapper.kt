/*
 * Turns a failed auth backend call into a sign-in error: a server response with a known backend
 * error code becomes the matching SignInError. Anything else goes to the shared
 * AuthSuiteErrorMapper base, which includes transport failures with no server response and codes
 * not listed here.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class UserSignInErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {

    /**
     * A non-ServerResponse error casts to null, so its error code is null. A null code matches no
     * branch and reaches the else case, as does any unlisted code.
     */
    override fun mapError(networkErrorModel: NetworkErrorModel) =
        when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
            AuthSuiteBackendError.Code.ACCOUNT_NOT_VERIFIED -> SignInError.EmailNotVerifiedError
            AuthSuiteBackendError.Code.AUTHENTICATION_FAILED -> SignInError.IncorrectCredentialsError
            // UserSignInUseCaseImpl compares against this exact result to treat the
            // INVALID_REQUEST code as a successful sign-in, so changing this mapping changes that
            // flow.
            AuthSuiteBackendError.Code.INVALID_REQUEST -> SignInError.AlreadyLoggedInError
            AuthSuiteBackendError.Code.NOT_FOUND -> SignInError.AccountDoesNotExistsError

            // The codes from here down map one to one onto their SignInError counterparts, with no
            // extra handling in the sign-in use case.
            AuthSuiteBackendError.Code.ACCOUNT_LOCKED -> SignInError.AccountLockedError
            AuthSuiteBackendError.Code.DEVICE_LIMIT_REACHED -> SignInError.DeviceLimitReached
            AuthSuiteBackendError.Code.UNSUPPORTED_PROVIDER -> SignInError.UnsuportedProvider
            AuthSuiteBackendError.Code.DUPLICATED -> SignInError.AccountExists
            AuthSuiteBackendError.Code.INVALID_EMAIL_DOMAIN -> SignInError.InvalidEmailDomain
            AuthSuiteBackendError.Code.INVALID_EMAIL_FORMAT -> SignInError.InvalidEmailFormat
            AuthSuiteBackendError.Code.INVALID_PASSWORD_FORMAT -> SignInError.InvalidPasswordFormat
            AuthSuiteBackendError.Code.INVALID_PROFILE_INPUT -> SignInError.InvalidProfileInput
            AuthSuiteBackendError.Code.INVALID_PROMO_CODE -> SignInError.InvalidPromoCode
            else -> super.mapError(networkErrorModel)
        }
}
