/*
 * Defines the RxJava-facing account API and an adapter from its coroutine counterpart. The
 * interface joins credential login with the device, profile, parental PIN, continue-watching and
 * search-history operations, and adds its own sign-up, sign-in, password and email calls. Each
 * call returns a Single of OperationResult that holds either a value or a NetworkErrorModel. toRx
 * builds an anonymous implementation in which every method forwards to the same-named suspend
 * function of the receiver. It wraps that call in rxSingle, or in rxObservable for login.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.base.api.SocialProvider
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.SignUpResponseEntity
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single
import com.ralleria.android.auth.account.base.api.coroutines.SocialProvider as CoSocialProvider
import com.ralleria.android.auth.account.base.api.model.SocialLoginDataEntity
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginResult
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDevicesResponseEntity
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinDevicesEntity
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinStatusEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileIdEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutputListEntity
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinDevicesStatusEntity
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations as KtRalleriaSocialOperations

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
     * The optional promo code, profile and marketing choice default to null in this declaration,
     * and the Rx adapter forwards them, nulls included, to the coroutine signUp.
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
     * Takes the same arguments as signUp and yields the same SignUpResponseEntity type; the
     * adapter forwards to the coroutine signUpAndSignIn in one call rather than chaining signUp
     * and signIn itself.
     */
    fun signUpAndSignIn(
        email: String,
        password: String,
        promoCode: String? = null,
        profile: ProfileInput? = null,
        marketingOptIn: MarketingOptStatus? = null
    ): Single<OperationResult<SignUpResponseEntity, NetworkErrorModel>>

    /**
     * Needs no credentials from the caller, unlike signIn.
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
     * The email may be omitted; null is passed on unchanged to the coroutine implementation.
     */
    fun resendVerificationEmail(email: String? = null): Single<OperationResult<Unit, NetworkErrorModel>>

    fun getApeDetails(): Single<OperationResult<RalleriaAccountDetailsEntity, NetworkErrorModel>>
}

/**
 * Wraps the coroutine based operations into their RxJava counterpart.
 */
fun KtRalleriaSocialOperations.toRx(): RalleriaSocialOperations {
    // Every call on this object builds a new cold Single or Observable. The suspend call starts
    // only on subscription, runs again for each further subscription, and is cancelled when the
    // subscriber disposes. With no context given, it runs on Dispatchers.Default.
    return object : RalleriaSocialOperations {

        /**
         * Returns the wrapped coroutine object itself, so the adapter holds no other state and
         * unwrapping gives back the same instance.
         */
        override val ktOperations: CoSocialProvider.Operations = this@toRx

        override fun getApeDetails(): Single<OperationResult<RalleriaAccountDetailsEntity, NetworkErrorModel>> {
            return rxSingle {
                // The label this@toRx selects the coroutine receiver; an unqualified call would
                // resolve to this anonymous object's own Rx method instead.
                this@toRx.getApeDetails()
            }
        }

        /**
         * The email and password pass through untouched; any validation or error mapping happens
         * inside the coroutine signIn.
         */
        override fun signIn(email: String, password: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.signIn(email, password)
            }
        }

        override fun signInIdentified(): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.signInIdentified()
            }
        }

        /**
         * Overrides cannot restate default values, so callers of this object get the interface's
         * null defaults. Every argument is passed explicitly, so no coroutine-side default
         * applies.
         */
        override fun signUp(
                email: String,
                password: String,
                promoCode: String?,
                profile: ProfileInput?,
                marketingOptIn: MarketingOptStatus?
        ): Single<OperationResult<SignUpResponseEntity, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.signUp(email, password, promoCode, profile, marketingOptIn)
            }
        }

        override fun signUpAndSignIn(
                email: String,
                password: String,
                promoCode: String?,
                profile: ProfileInput?,
                marketingOptIn: MarketingOptStatus?
        ): Single<OperationResult<SignUpResponseEntity, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.signUpAndSignIn(email, password, promoCode, profile, marketingOptIn)
            }
        }

        override fun resendVerificationEmail(email: String?): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.resendVerificationEmail(email)
            }
        }

        override fun forgotPassword(email: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.forgotPassword(email)
            }
        }

        /**
         * The passwordConfirm value is forwarded as given; this adapter does not compare it with
         * newPassword.
         */
        override fun changePassword(
                password: String,
                newPassword: String,
                passwordConfirm: String
        ): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.changePassword(password, newPassword, passwordConfirm)
            }
        }

        override fun changeEmail(newEmail: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.changeEmail(newEmail)
            }
        }

        override fun login(loginData: SocialLoginDataEntity): Observable<SocialLoginResult> {
            // The login result is the Observable's one item. Disposing it cancels the login.
            return rxObservable {
                // After send the block ends, so the Observable completes after its single item; an
                // exception thrown by login ends it with onError instead.
                send(this@toRx.login(loginData))
            }
        }

        override fun getLoggedInDevices(): Single<OperationResult<LoggedDevicesResponseEntity, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.getLoggedInDevices()
            }
        }

        /**
         * The list is passed on as given, including an empty one.
         */
        override fun signOutLoggedInDevice(deviceIds: List<String>): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.signOutLoggedInDevice(deviceIds)
            }
        }

        /**
         * A null filter, the interface default, is forwarded as null rather than being replaced
         * with true or false.
         */
        override fun getProfiles(brandKidsFilterOn: Boolean?): Single<OperationResult<ProfileOutputListEntity, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.getProfiles(brandKidsFilterOn)
            }
        }

        override fun getProfile(profileId: String): Single<OperationResult<ProfileOutputEntity, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.getProfile(profileId)
            }
        }

        override fun createProfile(profileData: ProfileInput): Single<OperationResult<ProfileIdEntity, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.createProfile(profileData)
            }
        }

        override fun deleteProfile(profileId: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.deleteProfile(profileId)
            }
        }

        override fun updateProfile(profileId: String, profileData: ProfileInput): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.updateProfile(profileId, profileData)
            }
        }

        override fun selectProfile(
                profileId: String,
                brandKidsFilterOn: Boolean?
        ): Single<OperationResult<ProfileOutputEntity, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.selectProfile(profileId, brandKidsFilterOn)
            }
        }

        /**
         * The PIN string reaches the coroutine call unchanged, with no length or format check
         * here; the same holds for validateParentalPin and resetParentalPin.
         */
        override fun setParentalPin(pin: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.setParentalPin(pin)
            }
        }

        override fun resetParentalPin(pin: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.resetParentalPin(pin)
            }
        }

        override fun getParentalPinStatus(): Single<OperationResult<ParentalPinStatusEntity, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.getParentalPinStatus()
            }
        }

        override fun getParentalPinDevices(): Single<OperationResult<ParentalPinDevicesEntity, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.getParentalPinDevices()
            }
        }

        override fun validateParentalPin(pin: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.validateParentalPin(pin)
            }
        }

        override fun deleteParentalPin(): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.deleteParentalPin()
            }
        }

        /**
         * The status entity is forwarded without inspection.
         */
        override fun changeParentalPinDevicesStatus(status: ParentalPinDevicesStatusEntity): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.changeParentalPinDevicesStatus(status)
            }
        }

        override fun deleteSearchAndSelectedHistory(): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.deleteSearchAndSelectedHistory()
            }
        }

        /**
         * As with every method here, an exception thrown by the suspend call ends the Single with
         * onError instead of producing an OperationResult error.
         */
        override fun deleteContinueWatchingHistory(): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingle {
                this@toRx.deleteContinueWatchingHistory()
            }
        }
    }
}
