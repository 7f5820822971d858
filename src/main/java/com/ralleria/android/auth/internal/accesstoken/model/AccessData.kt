package com.ralleria.android.auth.internal.accesstoken.model

/**
 * The tokens of this device's session as stored; either may be missing.
 */
interface AccessData {
    val applicationAccessToken: String?
    val deviceRefreshToken: String?
}
