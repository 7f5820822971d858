/*
 * Resolves a policy's URL from the current app configuration, then follows the requested strategy:
 * fetch from the static endpoint only, fetch and write a file, or read that file and fall back to
 * the network. Each cached file sits in the app's files directory under the policy type's name and
 * holds the text made by the flattener created for Policy.
 */
package com.sybenia.android.neutron.legal.repository

import android.content.Context
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.commons.utils.FileWrapper
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class CachedPolicyRepositoryImpl @Inject constructor(
    private val staticEndpointRepository: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    context: Context,
    entityFlattenerFactory: EntityFlattener.Factory,
    private val fileFactory: FileWrapper.Factory
) : CachedPolicyRepository {

    private val pathDir: File by lazy { context.filesDir }
    private val entityFlattener = entityFlattenerFactory.create(Policy::class)

    override fun getPolicy(policyType: PolicyType, strategy: CachingPolicyStrategy): Single<Policy> {
        // The mapper throws for THIRD_PARTY_SOFTWARE and UNKNOWN, and that exception leaves this
        // method directly rather than through the returned Single. An empty URL becomes null, so
        // the else branch runs.
        val url = PolicyInfoToUrlMapper.map(appConfigurationHolder.get().policyInfo, policyType).ifEmpty { null }
        val endpoint = url

        return if (endpoint != null) {
            when (strategy) {
                CachingPolicyStrategy.SKIP_CACHE -> staticEndpointRepository.getPolicy(endpoint)
                // The file is written only after the fetched policy has been emitted to the
                // subscriber.
                CachingPolicyStrategy.REFRESH_CACHE -> staticEndpointRepository.getPolicy(endpoint)
                    .doAfterSuccess { saveToFile(policyType.name, it) }
                // Any read or parse failure, such as no file yet on first use, falls back to the
                // network, and that result is not written to the file.
                CachingPolicyStrategy.READ_CACHE_WITH_FALLBACK -> readFromFile(policyType.name)
                    .onErrorResumeNext { _: Throwable -> staticEndpointRepository.getPolicy(endpoint) }
            }
        } else {
            // No URL is configured, so no request is made and the caller gets the NONE
            // placeholder.
            Single.just(Policy.NONE)
        }
    }

    /**
     * The file is read only on subscription, and the read runs on the io scheduler.
     */
    private fun readFromFile(fileName: String): Single<Policy> = Single.fromCallable {
        fileFactory.getFile(pathDir, fileName)
            .let { file -> entityFlattener.fromString(file.readText()) }
    }.subscribeOn(Schedulers.io())

    private fun saveToFile(fileName: String, policy: Policy) {
        fileFactory.getFile(pathDir, fileName)
            .writeText(entityFlattener.toString(policy))
    }
}
