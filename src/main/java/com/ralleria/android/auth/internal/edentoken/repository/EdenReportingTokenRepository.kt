/*
 * Supplies an Eden reporting token from a suspend call.
 */
package com.ralleria.android.auth.internal.edentoken.repository

internal interface EdenReportingTokenRepository {
    suspend fun getEdenReportingToken(): String
}
