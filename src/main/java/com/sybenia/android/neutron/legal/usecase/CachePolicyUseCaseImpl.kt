/*
 * Refreshes the stored file for every policy type listed in the cache config and reports success
 * even when some fetches fail.
 */
package com.sybenia.android.neutron.legal.usecase

import com.sybenia.android.neutron.legal.repository.CachedPolicyRepository
import com.sybenia.android.neutron.modulesapi.legal.CachePolicyUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class CachePolicyUseCaseImpl @Inject constructor(
    private val cachedPolicyRepository: CachedPolicyRepository,
    private val cachePolicyConfig: CachePolicyConfig
) : CachePolicyUseCase {
    /**
     * mergeDelayError subscribes to all the fetches and lets each one finish before it passes on
     * an error. onErrorReturn then absorbs that error, ignoreElements drops the policies, and the
     * result becomes a success value. An empty type list succeeds at once.
     */
    override fun execute(): Single<OperationResult<Unit, GenericError>> =
        Single.mergeDelayError(
            cachePolicyConfig.policyTypesToCache
                .map { policyType ->
                    cachedPolicyRepository.getPolicy(policyType, CachingPolicyStrategy.REFRESH_CACHE)
                }
        )
            .onErrorReturn { Policy.NONE }
            .ignoreElements()
            .toSingleDefault(Unit.toOperationSuccess())
}
