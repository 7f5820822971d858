/*
 * Declares the suspend access calls and inherits getAccessFlowRoots from the coroutine roots
 * repository. The calls cover content access checks, media and reporting tokens, subscription
 * details, dropping all access, and stream concurrency devices.
 */
package com.ralleria.android.auth.api.coroutines

import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse

/**
 * Coroutine form of the access operations; a failure is thrown as AuthSuiteException.
 */
interface AuthSuiteOperations : AccessFlowsRootsResultRepository {
    suspend fun checkContentAccessStatus(cobrandingLogoSchema: LogoSchema): ContentAccessStatus

    /**
     * Returns no value, so completing without an exception is the only sign that the group is
     * authorized.
     */
    suspend fun checkAccessAuthorizationForGroup(resourceGroup: String)

    suspend fun getMediaToken(input: MediaTokenInputEntity): MediaTokenResponse

    suspend fun getEdenReportingToken(): String

    suspend fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod): SubscriptionDetailsResponse

    /**
     * Returns nothing; completing without an exception means the drop went through.
     */
    suspend fun dropAllContentAccess()

    suspend fun getStreamConcurrencyDevices(): StreamingDevicesResponseEntity
}
