/*
 * Marks a social login success; a null code means registration is skipped.
 */
package com.ralleria.android.auth.account.base.internal.socialproviders.repository

data class SocialLoginSuccessResult(
    val code: String? = null,
    val secret: String? = null
) : SocialLoginResult() {

    val shouldSkipRegistering = code == null
}
