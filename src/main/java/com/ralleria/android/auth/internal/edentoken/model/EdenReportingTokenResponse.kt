/*
 * Response model carrying a single Eden reporting token string.
 */
package com.ralleria.android.auth.internal.edentoken.model

internal data class EdenReportingTokenResponse(
    val edenReportingToken: String
)
