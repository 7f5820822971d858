/*
 * Forms the AuthSuiteOperations facade: each operation is a suspend call forwarded to one
 * dedicated repository, with only the subscription lookup reshaping its input. Access-flow roots
 * come from Kotlin class delegation instead of hand-written methods. No state is held beyond the
 * injected repositories, so operations can be called in any order and concurrently as far as those
 * repositories allow.
 */
package com.ralleria.android.auth.internal

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.coroutines.AuthSuiteOperations
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepository
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepository
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepository
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepository
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepository
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepository
import javax.inject.Inject

/**
 * The `by` clause forwards every AccessFlowsRootsResultRepository member not overridden here to
 * the injected instance, which lets this class satisfy those interface members without spelling
 * them out.
 */
internal class AuthSuiteOperationsImpl @Inject constructor(
    private val contentAccessStatusRepository: ContentAccessStatusRepository,
    private val groupAccessAuthorizationRepository: GroupAccessAuthorizationRepository,
    private val dropContentAccessRepository: DropContentAccessRepository,
    private val mediaTokenRepository: MediaTokenRepository,
    private val edenReportingTokenRepository: EdenReportingTokenRepository,
    private val accessFlowsRootsResultRepository: AccessFlowsRootsResultRepository,
    private val subscriptionDetailRepository: SubscriptionDetailsRepository,
    private val streamConcurrencyRepository: StreamConcurrencyRepository,
    private val networkResultMapper: NetworkResultMapper
) : AuthSuiteOperations, AccessFlowsRootsResultRepository by accessFlowsRootsResultRepository {

    /**
     * These methods add no try/catch, dispatcher switch or retry: each runs in the caller's
     * coroutine, and any exception from a repository reaches the caller unchanged.
     */
    override suspend fun checkContentAccessStatus(cobrandingLogoSchema: LogoSchema): ContentAccessStatus {
        return contentAccessStatusRepository.getAccessStatus(cobrandingLogoSchema)
    }

    /**
     * Returns Unit, so any value the repository call produces is dropped; callers learn only
     * whether it completed or threw.
     */
    override suspend fun checkAccessAuthorizationForGroup(resourceGroup: String) {
        groupAccessAuthorizationRepository.getAccessAuthorizationForGroup(resourceGroup)
    }

    override suspend fun getMediaToken(input: MediaTokenInputEntity): MediaTokenResponse {
        return mediaTokenRepository.getMediaToken(input)
    }

    override suspend fun getEdenReportingToken(): String {
        return edenReportingTokenRepository.getEdenReportingToken()
    }

    override suspend fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod): SubscriptionDetailsResponse {
        // Only providerCode and providerUserId are taken from the access method, and its other
        // fields never reach the repository.
        return subscriptionDetailRepository.getSubscriptionDetails(contentAccessMethod.providerCode, contentAccessMethod.providerUserId)
    }

    /**
     * Takes no arguments, so whatever is dropped is decided entirely inside the repository.
     */
    override suspend fun dropAllContentAccess() {
        dropContentAccessRepository.dropContentAccess()
    }

    override suspend fun getStreamConcurrencyDevices(): StreamingDevicesResponseEntity {
        return streamConcurrencyRepository.getDevices()
    }

}
