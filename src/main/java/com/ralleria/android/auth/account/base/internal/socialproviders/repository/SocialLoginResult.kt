package com.ralleria.android.auth.account.base.internal.socialproviders.repository

/**
 * How a login with a social provider ended.
 */
sealed class SocialLoginResult
