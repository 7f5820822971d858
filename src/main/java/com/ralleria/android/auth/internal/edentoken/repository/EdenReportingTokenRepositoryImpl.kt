/*
 * Fetches the Eden reporting token response inside NetworkResultMapper.mapException and returns
 * only its token string. Callers therefore get a plain String instead of the response model.
 */
package com.ralleria.android.auth.internal.edentoken.repository

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.edentoken.model.EdenReportingTokenResponse

import javax.inject.Inject

internal class EdenReportingTokenRepositoryImpl @Inject constructor(
    private val responseRepository: EdenReportingTokenResponseRepository,
    private val networkResultMapper: NetworkResultMapper
) : EdenReportingTokenRepository {

    override suspend fun getEdenReportingToken(): String {
        return networkResultMapper.mapException {
            responseRepository.getEdenReportingToken().edenReportingToken
        }
    }
}
