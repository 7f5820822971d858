package com.ralleria.android.auth.account.ralleria.internal.viacomclient.repository

import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginResult

/**
 * Reads a sign-in screen's activity result as a social login result.
 */
internal interface SignInSocialResultFactory {
    fun createSocialResult(activityResult: Int): SocialLoginResult
}
