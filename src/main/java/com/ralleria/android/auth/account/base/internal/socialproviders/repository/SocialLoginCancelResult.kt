package com.ralleria.android.auth.account.base.internal.socialproviders.repository

/**
 * The user left the provider's login without signing in.
 */
class SocialLoginCancelResult : SocialLoginResult()
