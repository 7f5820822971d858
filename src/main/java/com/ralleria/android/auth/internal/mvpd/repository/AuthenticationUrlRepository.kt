package com.ralleria.android.auth.internal.mvpd.repository

internal interface AuthenticationUrlRepository {
    /**
     * The provider's login page, set up to redirect back to this app.
     */
    suspend fun getAuthenticationUrl(mvpdCode: String): String
}
