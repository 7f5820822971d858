package com.ralleria.android.auth.plugins.sso

import com.ralleria.android.auth.internal.base.repository.KeyValueStore

/**
 * Lets apps of one family share a sign-in. The host hands it to the suite; without it each app
 * keeps its own tokens.
 */
interface SsoPlugin {
    /**
     * Name of the shared account, mixed into the access token store's keys.
     */
    val accountName: String?

    /**
     * Store shared by the apps for the refresh token, or null to keep it in the app's own store.
     */
    fun createSharedRefreshTokenStore(): KeyValueStore<String>?
}
