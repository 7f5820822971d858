package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.base.api.SocialProvider
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.SignUpResponseEntity
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * [RalleriaSocialOperations] social operation interface. Allows performing operations regarding login with Ralleria Account credentials
 * on returned [SocialPlugin].
 *
 * You can obtain [RalleriaSocialOperations] using [SocialPlugin.getRalleriaSocialOperations]
 * extension unless you don't use RxJava and want to take advantage of coroutines. To do so you can cast
 * object returned by [SocialPlugin.ktPlugin].[SocialPlugin.getSocialOperationsForProvider] directly to [RalleriaSocialKtOperations].
 *
 */
interface RalleriaSocialOperations :
    SocialProvider.LoginWithCredentialsOperations,
    DevicesSocialOperations,
    ProfilesSocialOperations,
    ParentalPinSocialOperations,
    ContinueWatchingSocialOperations,
    SearchAndSelectedSocialOperations {

    /**
     * promoCode, profile and marketingOptIn default to null, so only email and password are
     * required.
     */
    fun signUp(
        email: String,
        password: String,
        promoCode: String? = null,
        profile: ProfileInput? = null,
        marketingOptIn: MarketingOptStatus? = null
    ): Single<OperationResult<SignUpResponseEntity, NetworkErrorModel>>

    fun signIn(email: String, password: String): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * Takes the same arguments and returns the same SignUpResponseEntity as signUp.
     */
    fun signUpAndSignIn(
        email: String,
        password: String,
        promoCode: String? = null,
        profile: ProfileInput? = null,
        marketingOptIn: MarketingOptStatus? = null
    ): Single<OperationResult<SignUpResponseEntity, NetworkErrorModel>>

    /**
     * Takes no credentials, unlike signIn.
     */
    fun signInIdentified(): Single<OperationResult<Unit, NetworkErrorModel>>

    fun forgotPassword(email: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun changeEmail(newEmail: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun changePassword(
        password: String,
        newPassword: String,
        passwordConfirm: String
    ): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * The email argument is optional and defaults to null.
     */
    fun resendVerificationEmail(email: String? = null): Single<OperationResult<Unit, NetworkErrorModel>>

    fun getApeDetails(): Single<OperationResult<RalleriaAccountDetailsEntity, NetworkErrorModel>>
}
