/*
 * Declares the core Rx operations for content access: media tokens, access status, group
 * authorization, dropping access, stream concurrency, subscription details and a reporting token.
 * Each call returns a Single of OperationResult that carries either the value or a
 * NetworkErrorModel. The interface also inherits the access-flow roots repository, so one object
 * answers both sets of calls.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.accesssettings.repository.AccessFlowsRootsResultRepository
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.quadafen.util.OperationResult

import io.reactivex.Single

import kotlin.Unit

interface AuthSuiteOperations : AccessFlowsRootsResultRepository {
    fun getMediaToken(input: MediaTokenInputEntity): Single<OperationResult<MediaTokenResponse, NetworkErrorModel>>

    fun checkContentAccessStatus(cobrandingLogoSchema: LogoSchema): Single<OperationResult<ContentAccessStatus, NetworkErrorModel>>

    /**
     * Success carries Unit, so the result only tells whether the group check passed or which
     * network error occurred.
     */
    fun checkAccessAuthorizationForGroup(resourceGroup: String): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * Drops all remaining content access.
     */
    fun dropAllContentAccess(): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * Get Streams Concurrency data
     */
    fun getStreamConcurrencyDevices(): Single<OperationResult<StreamingDevicesResponseEntity, NetworkErrorModel>>

    /**
     * Provide subscription details for requested content access method
     */
    fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod): Single<OperationResult<SubscriptionDetailsResponse, NetworkErrorModel>>

    /**
     * The token arrives as a plain String inside the OperationResult.
     */
    fun getEdenReportingToken(): Single<OperationResult<String, NetworkErrorModel>>
}
