/*
 * Combines the login-with-credentials operations with the device, profile, parental PIN,
 * search-history and continue-watching operation sets into a single Ralleria operations interface.
 * It adds account calls for sign-in, sign-up, password, email, account details and verification
 * email. Every call suspends and returns an OperationResult paired with NetworkErrorModel.
 */
package com.ralleria.android.auth.account.ralleria.api.coroutines

import com.ralleria.android.auth.account.base.api.coroutines.SocialProvider
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.SignUpResponseEntity
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

interface RalleriaSocialOperations :
    SocialProvider.LoginWithCredentialsOperations,
    DevicesSocialOperations,
    ProfilesSocialOperations,
    ParentalPinSocialOperations,
    SearchAndSelectedSocialOperations,
    ContinueWatchingSocialOperations {

    suspend fun signIn(
        email: String,
        password: String
    ): OperationResult<Unit, NetworkErrorModel>

    suspend fun signInIdentified(): OperationResult<Unit, NetworkErrorModel>

    /**
     * Takes the same parameters as signUp and returns the same SignUpResponseEntity. Only email
     * and password are required; promoCode, profile and marketingOptIn default to null.
     */
    suspend fun signUpAndSignIn(
        email: String,
        password: String,
        promoCode: String? = null,
        profile: ProfileInput? = null,
        marketingOptIn: MarketingOptStatus? = null
    ): OperationResult<SignUpResponseEntity, NetworkErrorModel>

    suspend fun signUp(
        email: String,
        password: String,
        promoCode: String? = null,
        profile: ProfileInput? = null,
        marketingOptIn: MarketingOptStatus? = null
    ): OperationResult<SignUpResponseEntity, NetworkErrorModel>

    suspend fun forgotPassword(
        email: String
    ): OperationResult<Unit, NetworkErrorModel>

    suspend fun changeEmail(
        newEmail: String
    ): OperationResult<Unit, NetworkErrorModel>

    /**
     * Takes the current password, the new password and a confirmation as three separate strings.
     */
    suspend fun changePassword(
        password: String,
        newPassword: String,
        passwordConfirm: String
    ): OperationResult<Unit, NetworkErrorModel>

    /**
     * Returns RalleriaAccountDetailsEntity on success.
     */
    suspend fun getApeDetails(): OperationResult<RalleriaAccountDetailsEntity, NetworkErrorModel>

    /**
     * email defaults to null, so the call can be made without an address.
     */
    suspend fun resendVerificationEmail(email: String? = null): OperationResult<Unit, NetworkErrorModel>
}
