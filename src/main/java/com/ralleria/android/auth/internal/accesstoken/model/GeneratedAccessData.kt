/*
 * Pairs an application access token with a device refresh token as CompleteAccessData.
 */
package com.ralleria.android.auth.internal.accesstoken.model

internal data class GeneratedAccessData(
    override val applicationAccessToken: String,
    override val deviceRefreshToken: String
) : CompleteAccessData
