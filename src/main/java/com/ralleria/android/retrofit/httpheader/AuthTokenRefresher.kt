package com.ralleria.android.retrofit.httpheader

/**
 * Gets a new auth token (for example after the server refused the current one).
 */
class AuthTokenRefresher(private val refreshToken: () -> Unit) {
    fun refresh() = refreshToken()
}
