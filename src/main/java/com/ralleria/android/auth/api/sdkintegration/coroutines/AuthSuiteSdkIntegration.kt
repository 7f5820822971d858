package com.ralleria.android.auth.api.sdkintegration.coroutines

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse

/**
 * What other SDKs need to call the back end on the user's behalf.
 */
interface AuthSuiteSdkIntegration {
    val integrationConfig: SdkIntegrationConfig

    suspend fun getAccessToken(): String

    /**
     * A token that is still valid at validUntil, in the units of the token's "exp" claim; an
     * earlier expiring token is refreshed first.
     */
    suspend fun getAccessToken(validUntil: Long): String

    suspend fun refreshAccessToken(): String

    suspend fun checkContentAccessStatusRaw(cobrandingLogoSchema: LogoSchema): RawResponse<ContentAccessStatus>
}
