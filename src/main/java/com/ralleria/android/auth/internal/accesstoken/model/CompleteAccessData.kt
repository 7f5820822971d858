package com.ralleria.android.auth.internal.accesstoken.model

/**
 * Access data as the back end hands it out, with both tokens.
 */
interface CompleteAccessData : AccessData {
    override val applicationAccessToken: String
    override val deviceRefreshToken: String
}
