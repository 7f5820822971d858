/*
 * Gives the content access status for a logo schema, either as the parsed status alone or wrapped
 * in RawResponse for callers that also need the body.
 */
package com.ralleria.android.auth.internal.accessstatus.repository

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse

internal interface ContentAccessStatusRepository {
    suspend fun getAccessStatus(cobrandingLogoSchema: LogoSchema): ContentAccessStatus

    /**
     * Also gives the response body as received.
     */
    suspend fun getRawAccessStatus(cobrandingLogoSchema: LogoSchema): RawResponse<ContentAccessStatus>
}
