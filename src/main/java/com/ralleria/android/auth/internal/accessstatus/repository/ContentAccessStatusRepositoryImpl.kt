/*
 * Fetches content access status for a logo schema from the provider, wrapping each provider call
 * in a NetworkResultMapper method.
 */
package com.ralleria.android.auth.internal.accessstatus.repository

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.internal.accessstatus.boundary.ContentAccessStatusProvider
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper

import javax.inject.Inject

internal class ContentAccessStatusRepositoryImpl @Inject constructor(
    private val provider: ContentAccessStatusProvider,
    private val resultMapper: NetworkResultMapper
) : ContentAccessStatusRepository {

    /**
     * Reduces the provider's raw result to its parsedData inside mapException, so callers get only
     * the parsed status.
     */
    override suspend fun getAccessStatus(cobrandingLogoSchema: LogoSchema): ContentAccessStatus =
        resultMapper.mapException { provider.getRawAccessStatus(cobrandingLogoSchema).parsedData }

    /**
     * Keeps the whole raw provider result and routes it through mapRawException instead.
     */
    override suspend fun getRawAccessStatus(cobrandingLogoSchema: LogoSchema) =
        resultMapper.mapRawException { provider.getRawAccessStatus(cobrandingLogoSchema) }
}
