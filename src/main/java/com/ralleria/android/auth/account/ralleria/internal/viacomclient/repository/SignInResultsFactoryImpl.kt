/*
 * Maps between Android activity result codes and sign-in results, so one class serves both the
 * activity-result factory and the social-result factory interfaces.
 */
package com.ralleria.android.auth.account.ralleria.internal.viacomclient.repository

import android.app.Activity
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginCancelResult
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginResult
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginSuccessResult

internal class SignInResultsFactoryImpl : SignInActivityResultFactory, SignInSocialResultFactory {

    /**
     * Success is always reported as RESULT_OK, which createSocialResult maps back to a success
     * result.
     */
    override fun createSuccessResult(): Int {
        return Activity.RESULT_OK
    }

    override fun createSocialResult(activityResult: Int): SocialLoginResult {
        // Only RESULT_OK and RESULT_CANCELED are accepted; any other code throws
        // IllegalArgumentException with the code in its message.
        return when (activityResult) {
            Activity.RESULT_OK -> SocialLoginSuccessResult()
            Activity.RESULT_CANCELED -> SocialLoginCancelResult()
            else -> throw IllegalArgumentException("Unknown result code: $activityResult")
        }
    }
}
